/*
 * A kotlinx.serialization payload with a required plan and status, plus optional start, expiry and
 * AppsFlyer identifier strings under snake_case JSON keys.
 */
package com.garritix.network.model.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three optional fields default to null, so callers may leave them out when building the
 * request.
 */
@Serializable
data class SubscriptionPlanRequestContent(
    val plan: String,
    val status: String,
    @SerialName("started_at")
    val startedAt: String? = null,
    @SerialName("expired_at")
    val expiredAt: String? = null,
    @SerialName("appsflyer_id")
    val appsFlyerId: String? = null,
)
