/*
 * Pairs a flag for whether a restore succeeded with a non-null subscription string.
 */
package com.garritix.model.subscription.purchases

data class RestorePurchase(
    val isPurchaseRestored: Boolean,
    val activeSubscription: String
)
