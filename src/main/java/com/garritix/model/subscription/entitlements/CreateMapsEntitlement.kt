/*
 * Data wrapper pairing the create-maps entitlement kind with its EntitlementQuota.
 */
package com.garritix.model.subscription.entitlements

data class CreateMapsEntitlement(
    override val quota: EntitlementQuota,
) : UserEntitlement
