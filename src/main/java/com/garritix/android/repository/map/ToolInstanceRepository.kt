/*
 * Stores and lists feature audits through a DAO, converting between the domain model and the
 * database entity. Every DAO call runs on the provider's io dispatcher.
 */
package com.garritix.android.repository.map

import com.garritix.android.db.daos.FeatureAuditDao
import com.garritix.android.db.model.FeatureAuditEntity
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.FeatureAudit
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ToolInstanceRepository @Inject constructor(
    private val featureAuditDao: FeatureAuditDao,
    private val dispatcherProvider: DispatcherProvider
) : ToolInstanceProvider {

    override suspend fun insertToolInstanceFeatureAudit(featureAudit: FeatureAudit) {
        // Keeps the DAO work off the caller's thread; the caller suspends until the insert
        // returns.
        withContext(dispatcherProvider.io) {
            featureAuditDao.insertFeatureAudit(FeatureAuditEntity.fromModel(featureAudit))
        }
    }

    override suspend fun getAllFeatureAudits(): List<FeatureAudit> {
        return withContext(dispatcherProvider.io) {
            // Each entity is mapped back with toModel in the order the DAO returns; an empty table
            // gives an empty list.
            featureAuditDao.getAllFeatureAudits().map { it.toModel() }
        }
    }
}
