/*
 * Holds the login response's user, read from the JSON key resource and null when that key is
 * absent.
 */
package com.garritix.android.service.response.login

import com.garritix.android.model.user.UserDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginDTO(
    @SerialName("resource") var userDTO: UserDTO? = null
)
