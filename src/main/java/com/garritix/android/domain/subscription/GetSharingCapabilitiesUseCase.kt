/*
 * Turns the user's entitlements stream into sharing flags for map branding and embedding. Each
 * entitlement response becomes one SharingEntitlements value, with default flags when there is no
 * value or the stream fails.
 */
package com.garritix.android.domain.subscription

import com.garritix.entitlements.domain.GetUserEntitlementsUseCase
import com.garritix.model.subscription.PlanEntitlements
import com.garritix.model.subscription.entitlements.SharingEntitlements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

class GetSharingCapabilitiesUseCase(
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase
) {
    fun execute(): Flow<SharingEntitlements> =
        getUserEntitlementsUseCase.execute()
            .map { response ->
                val entitlements = response.getOrNull()
                // A response with no value, where getOrNull yields null, maps to default flags
                // rather than an error.
                if (entitlements != null) {
                    val planEntitlements = PlanEntitlements.create(entitlements)
                    SharingEntitlements(
                        canBrandShareMap = planEntitlements.canBrandMaps(),
                        canEmbedSharedMap = planEntitlements.canEmbedMaps(),
                    )
                } else {
                    SharingEntitlements()
                }
            }.catch { error ->
                Timber.e(error)
                // catch receives exceptions from upstream and from the map step. After logging, it
                // emits one default value and the flow then completes.
                emit(SharingEntitlements())
            }
}
