/*
 * Entitlement source the use cases depend on: a Flow of current entitlements plus suspending
 * refresh and removal.
 */
package com.garritix.entitlements.repositories

import com.garritix.model.subscription.entitlements.UserEntitlement
import kotlinx.coroutines.flow.Flow

interface PlanEntitlementsProvider {

    fun getCurrentUserEntitlements(): Flow<Result<List<UserEntitlement>>>
    suspend fun refreshCurrentUserEntitlements()
    suspend fun removeAll()
}
