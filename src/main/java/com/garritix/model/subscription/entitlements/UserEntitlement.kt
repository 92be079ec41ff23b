/*
 * Sealed root of the entitlement types; every subtype must expose one EntitlementQuota.
 */
package com.garritix.model.subscription.entitlements

sealed interface UserEntitlement {
    val quota: EntitlementQuota
}
