/*
 * Closed set of quota states: none, no cap, or capped at maxAmount.
 */
package com.garritix.model.subscription.entitlements

sealed interface EntitlementQuota {
    data object Unavailable : EntitlementQuota
    data object Unlimited : EntitlementQuota
    data class Limited(val maxAmount: Int) : EntitlementQuota
}
