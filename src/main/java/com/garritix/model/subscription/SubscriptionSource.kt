/*
 * Maps a source code string to a subscription source, falling back to None for null or unknown
 * codes.
 */
package com.garritix.model.subscription

enum class SubscriptionSource(private val code: String) {
    PlayStore("PlayStore"),
    AppStore("AppStore"),
    Stripe("Stripe"),
    Recurly("Recurly"),
    None("");
    companion object {
        fun fromCode(sourceCode: String?): SubscriptionSource = entries.firstOrNull {
            it.code == sourceCode
        } ?: None
    }
}
