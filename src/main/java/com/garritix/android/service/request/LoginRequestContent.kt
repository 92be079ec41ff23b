/*
 * Email and password pair that LoginRequest nests under its user field.
 */
package com.garritix.android.service.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestContent(
    val email: String,
    val password: String,
)
