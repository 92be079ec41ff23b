/*
 * Data wrapper pairing the home-map entitlement kind with its EntitlementQuota.
 */
package com.garritix.model.subscription.entitlements

data class UseHomeMapEntitlement(
    override val quota: EntitlementQuota,
) : UserEntitlement
