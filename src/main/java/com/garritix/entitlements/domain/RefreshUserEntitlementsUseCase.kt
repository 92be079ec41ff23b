/*
 * Asks the provider to refresh entitlements and logs any EntitlementException without rethrowing
 * it; other exceptions still propagate to the caller.
 */
package com.garritix.entitlements.domain

import com.garritix.entitlements.exceptions.EntitlementException
import com.garritix.entitlements.repositories.PlanEntitlementsProvider
import timber.log.Timber

class RefreshUserEntitlementsUseCase(
    private val entitlementsProvider: PlanEntitlementsProvider
) {
    suspend fun execute() {
        try {
            entitlementsProvider.refreshCurrentUserEntitlements()
        } catch (exception: EntitlementException) {
            Timber.e(exception)
        }
    }
}
