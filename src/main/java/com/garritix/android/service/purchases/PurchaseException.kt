/*
 * Purchase failure tagged with a Type that classifies it, plus an optional cause and message that
 * are passed on to Exception.
 */
package com.garritix.android.service.purchases

import com.garritix.android.R

data class PurchaseException(
    val type: Type,
    override val cause: Throwable? = null,
    override val message: String? = null
) : Exception(message, cause) {

    /**
     * Each Type holds a string resource id for fallback text, not the text itself; Canceled holds
     * null, so it has none.
     */
    enum class Type(val defaultMessage: Int?) {
        Transaction(R.string.error_purchasing_product),
        UpdateSubscription(R.string.current_subscription_error_message),
        Sync(R.string.receipt_could_not_be_assigned_message),
        ActivePurchase(R.string.current_plan_not_found),
        Customer(R.string.current_subscription_error_message),
        Canceled(null)
    }
}
