/*
 * Defines the contract for locally held flag states: callers can observe the whole map, observe
 * one code, or set one code's status through a plain, non-suspending call.
 */
package com.garritix.featureflag.local

import com.garritix.featureflag.FeatureFlagCodes
import kotlinx.coroutines.flow.Flow

interface LocalFeatureManager {
    fun getEmployeeSettingsFlow(): Flow<Map<FeatureFlagCodes, LocalFeatureStatus>>
    fun getOnOffDefaultFeatureFlagLocalStatus(
        featureFlagCode: FeatureFlagCodes
    ): Flow<LocalFeatureStatus>
    fun setOnOffDefaultFeatureFlagLocalStatus(
        featureFlagCode: FeatureFlagCodes,
        status: LocalFeatureStatus
    )
}
