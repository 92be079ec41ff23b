/*
 * Holds a single sign-on reply decoded by kotlinx.serialization, with a nullable user and redirect
 * target.
 */
package com.garritix.android.service.response.login

import com.garritix.android.model.user.UserDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleSignOnDTO(
    val user: UserDTO?,
    @SerialName("redirect_to")
    val redirectTo: String?
)
