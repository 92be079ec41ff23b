/*
 * Serializable body that carries an OAuth provider, an email and optional credentials.
 */
package com.garritix.android.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields default to null, so callers may leave them out.
 */
@Serializable
data class VerifySSORequest(
    @SerialName("oauth_provider") val oauthProvider: String,
    val email: String,
    val code: String? = null,
    val token: String? = null,
    @SerialName("apple_oauth_refresh_token") val refreshToken: String? = null
)
