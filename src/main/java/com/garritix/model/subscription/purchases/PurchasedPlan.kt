/*
 * Immutable record of a plan purchase, whose id and dates may be null.
 */
package com.garritix.model.subscription.purchases

import java.util.Date

data class PurchasedPlan(
    val planId: String?,
    val expiredAt: Date?,
    val purchasedAt: Date?,
    val isOnTrial: Boolean
)
