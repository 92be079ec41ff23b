/*
 * Serialized with kotlinx.serialization, an instance encodes as {"user": {"first_name": ...,
 * "last_name": ..., "email": ..., "password": ...}}. SerialName renames the two name fields; email
 * and password keep their property names.
 */
package com.garritix.android.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sign-up body: the new account's fields nested under a user key, as in LoginRequest.
 */
@Serializable
data class SingUpRequest(
    val user: SingUpRequestContent,
) {
    @Serializable
    data class SingUpRequestContent(
        @SerialName("first_name") val firstName: String,
        @SerialName("last_name") val lastName: String,
        val email: String,
        val password: String,
    )

    companion object {
        /**
         * Takes the four fields flat, so callers need not build the nested content object
         * themselves.
         */
        fun build(firstName: String, lastName: String, email: String, password: String): SingUpRequest =
            SingUpRequest(
                user = SingUpRequestContent(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    password = password,
                )
            )
    }
}
