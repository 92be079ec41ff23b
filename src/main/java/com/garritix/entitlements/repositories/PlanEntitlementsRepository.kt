/*
 * Keeps the user's plan entitlements in a local table and exposes them as a stream of results.
 * Observers only ever read the table. A refresh fetches from the remote service and writes into
 * that same table, so observers pick up the new rows through the same stream. All work runs on the
 * IO dispatcher.
 */
package com.garritix.entitlements.repositories

import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.daos.UserEntitlementsDao
import com.garritix.entitlements.adapters.PlanEntitlementsAdapter
import com.garritix.entitlements.exceptions.EntitlementException
import com.garritix.entitlements.services.PlanEntitlementsService
import com.garritix.model.subscription.entitlements.UserEntitlement
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class PlanEntitlementsRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val planEntitlementsService: PlanEntitlementsService,
    private val userEntitlementsDao: UserEntitlementsDao,
) : PlanEntitlementsProvider {

    /**
     * Each new table snapshot cancels the mapping of the previous one. An empty table yields a
     * failure of type Empty rather than an empty list.
     */
    override fun getCurrentUserEntitlements(): Flow<Result<List<UserEntitlement>>> =
        userEntitlementsDao.getAll().transformLatest { localEntitlements ->
            emitAll(
                flow {
                    if (localEntitlements.isEmpty()) {
                        throw EntitlementException(EntitlementException.Type.Empty)
                    }
                    val model = PlanEntitlementsAdapter.toModel(localEntitlements)
                    emit(Result.success(model))
                }.catch { throwable ->
                    Timber.e(throwable)
                    // Errors from the inner flow, including adapter errors, become failure values,
                    // so the outer flow keeps collecting later snapshots.
                    emit(Result.failure(throwable))
                }
            )
        }.flowOn(dispatcherProvider.io)

    override suspend fun refreshCurrentUserEntitlements() {
        withContext(dispatcherProvider.io) {
            try {
                // When offline, this returns without touching the table, so observers keep the
                // cached rows.
                if (!networkInfoProvider.isOnline().value) return@withContext
                val dto = planEntitlementsService.getUserEntitlements()
                val model = PlanEntitlementsAdapter.toModel(dto)
                val entities = PlanEntitlementsAdapter.toEntitiesFromModel(model)
                userEntitlementsDao.insertAll(entities)
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }

    override suspend fun removeAll() {
        withContext(dispatcherProvider.io) {
            userEntitlementsDao.removeAll()
        }
    }
}
