/*
 * Holds a user's avatar URL, which may be null and can be reassigned after construction.
 */
package com.garritix.network.model.user

import kotlinx.serialization.Serializable

@Serializable
data class UserAvatarDTO(
    var url: String?,
)
