/*
 * Carries Apple sign-in data; only the ID token is required, others nullable.
 */
package com.garritix.android.model.user

data class AppleSSOAuthenticationData(
    val idToken: String,
    val refreshToken: String?,
    val displayName: String?,
)
