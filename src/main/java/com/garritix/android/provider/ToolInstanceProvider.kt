/*
 * Declares suspend calls to list FeatureAudit records and to insert a single one.
 */
package com.garritix.android.provider

import com.garritix.model.map.FeatureAudit

interface ToolInstanceProvider {
    suspend fun getAllFeatureAudits(): List<FeatureAudit>
    suspend fun insertToolInstanceFeatureAudit(featureAudit: FeatureAudit)
}
