/*
 * Holds two tool permissions for a user, both off unless set.
 */
package com.garritix.model.subscription

data class ToolsEntitlements(
    val canUseVideoPoints: Boolean = false,
    val canUsePanoramicViews: Boolean = false
)
