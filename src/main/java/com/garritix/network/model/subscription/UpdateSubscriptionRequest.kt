/*
 * Request body that pairs a subscription plan change with a flag for whether payment was skipped.
 */
package com.garritix.network.model.subscription

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Callers may leave skippedPayment out, in which case it is false.
 */
@Serializable
data class UpdateSubscriptionRequest(
    val subscription: SubscriptionPlanRequestContent,
    @SerializedName("skipped_payment")
    val skippedPayment: Boolean = false,
)
