/*
 * Wraps the credentials under a single user field, so the serialized form nests email and password
 * inside one object.
 */
package com.garritix.android.service.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val user: LoginRequestContent,
) {
    companion object {
        /**
         * Builds the nested content so callers pass plain strings.
         */
        fun build(email: String, password: String): LoginRequest = LoginRequest(
            user = LoginRequestContent(
                email = email,
                password = password
            )
        )
    }
}
