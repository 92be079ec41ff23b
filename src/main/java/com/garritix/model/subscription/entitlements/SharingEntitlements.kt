/*
 * Two plain sharing flags, both false unless set, with no quota attached.
 */
package com.garritix.model.subscription.entitlements

data class SharingEntitlements(
    val canEmbedSharedMap: Boolean = false,
    val canBrandShareMap: Boolean = false,
)
