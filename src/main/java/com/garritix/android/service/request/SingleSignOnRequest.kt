/*
 * Carries a single sign-on request body for kotlinx.serialization, naming the OAuth provider plus
 * an optional token and code.
 */
package com.garritix.android.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleSignOnRequest(
    @SerialName("oauth_provider")
    val oauthProvider: String,
    val token: String? = null,
    val code: String? = null,
    val name: SSODisplayName = SSODisplayName()
)
