/*
 * Maps each current-user entitlements result to a ToolsEntitlements of two flags, video first and
 * panoramic view second. A successful non-null result is built into PlanEntitlements, and each
 * flag is true unless its quota is Unavailable. A failed or null result, or an
 * IllegalArgumentException while building, gives the default ToolsEntitlements.
 */
package com.garritix.android.domain.subscription

import com.garritix.entitlements.repositories.PlanEntitlementsProvider
import com.garritix.model.subscription.PlanEntitlements
import com.garritix.model.subscription.ToolsEntitlements
import com.garritix.model.subscription.entitlements.EntitlementQuota
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Emits which of the video and panoramic view tools the current user's entitlements allow.
 */
class CanUsePanoramicAndVideoUseCase(
    private val planEntitlementsProvider: PlanEntitlementsProvider
) {
    fun execute(): Flow<ToolsEntitlements> =
        planEntitlementsProvider.getCurrentUserEntitlements().map { entitlementsResponse ->
            try {
                if (entitlementsResponse.isSuccess &&
                    entitlementsResponse.getOrNull() != null
                ) {
                    val subscriptionResponseDTO =
                        entitlementsResponse.getOrNull() ?: emptyList()
                    val entitlements = PlanEntitlements.create(subscriptionResponseDTO)
                    ToolsEntitlements(
                        entitlements.addVideos.quota !is EntitlementQuota.Unavailable,
                        entitlements.usePanoramicViewEntitlement.quota !is EntitlementQuota.Unavailable
                    )
                } else {
                    ToolsEntitlements()
                }
            } catch (iae: IllegalArgumentException) {
                Timber.e(iae)
                ToolsEntitlements()
            }
        }
            .catch { t ->
                Timber.e(t)
                // An upstream failure emits one default value, and the flow then completes.
                emit(ToolsEntitlements())
            }
}
