/*
 * Emits whether the current user may use high-resolution aerial imagery, and recomputes this on
 * every entitlements emission. For each result it reads the cached user id and looks up the
 * locally stored subscription. A missing, expired or free subscription, a failed result or a null
 * payload gives false. Otherwise it gives true unless the hi-res imagery quota is Unavailable.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.helper.getUserId
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase
import com.garritix.model.subscription.PlanEntitlements
import com.garritix.model.subscription.entitlements.EntitlementQuota
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class CanUseHiResAerialUseCase(
    private val cacheProvider: CacheProvider,
    private val planProvider: PlanProvider,
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase
) {
    fun execute(): Flow<Boolean> =
        getUserEntitlementsUseCase.execute()
            .flatMapLatest { userEntitlements ->
                flow {
                    try {
                        val userId = cacheProvider.getUserId()
                        val userSubscription = planProvider
                            .getLocalUserSubscription(userId = userId)
                        val canUserUse = when {
                            // A null subscription falls back to true here, so the user is treated
                            // as expired or free and gets false.
                            userSubscription?.isExpiredOrFree ?: true -> {
                                false
                            }

                            userEntitlements.isSuccess -> {
                                userEntitlements.getOrNull()?.let { safeEntitlements ->
                                        PlanEntitlements.create(safeEntitlements).useHRImagery.quota !is EntitlementQuota.Unavailable
                                    } ?: false
                            }

                            else -> {
                                false
                            }
                        }
                        emit(canUserUse)
                    } catch (e: IllegalArgumentException) {
                        Timber.e(e)
                        emit(false)
                    }
                }
            }.catch { throwable ->
                Timber.e(throwable)
                // Any other error emits a single false, and the flow then completes, so no further
                // entitlement changes are seen.
                emit(false)
            }
}
