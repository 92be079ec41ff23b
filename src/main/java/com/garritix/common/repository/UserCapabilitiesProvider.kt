package com.garritix.common.repository

import kotlinx.coroutines.flow.Flow

/**
 * Capabilities are exposed as flows so observers react to later status updates.
 */
interface UserCapabilitiesProvider {
    /**
     * Indicates if the user can use the Search tool based on their capabilities.
     */
    fun canUseSearch(): Flow<Boolean>

    /**
     * Updates the user's subscription status.
     * @param isExpiredOrFree - True if the subscription is expired or free, false otherwise.
     */
    fun updateSubscriptionStatus(isExpiredOrFree: Boolean)
}
