/*
 * Data wrapper pairing the panoramic-view entitlement kind with its EntitlementQuota.
 */
package com.garritix.model.subscription.entitlements

data class UsePanoramicViewEntitlement(
    override val quota: EntitlementQuota,
) : UserEntitlement
