/*
 * Holds a user record decoded by kotlinx.serialization from snake_case JSON keys and converts it
 * into a database UserEntity. The two timestamps are marked @Contextual, so decoding needs a
 * ZonedDateTime serializer registered in the serializers module in use.
 */
package com.garritix.android.model.user

import com.garritix.database.model.UserEntity
import com.garritix.network.model.user.UserAvatarDTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Only avatar and role have defaults, so only those keys may be left out of the input by default;
 * every other key must be present, even when its value is null.
 */
@Serializable
data class UserDTO(
    val id: Int?,
    val address: String?,
    val company: String?,
    val email: String?,
    @SerialName("first_name")
    val firstName: String?,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("lite_map_id")
    val liteMapId: Int?,
    val phone: String?,
    val website: String?,
    @SerialName("default_state")
    val defaultState: String?,
    val admin: Boolean?,
    @SerialName("authentication_token")
    val authenticationToken: String?,
    @SerialName("created_at")
    @Contextual
    val createdAt: ZonedDateTime?,
    @SerialName("updated_at")
    @Contextual
    val updatedAt: ZonedDateTime?,
    @SerialName("on_trial")
    val onTrial: Boolean?,
    val avatar: UserAvatarDTO? = null,
    @SerialName("sign_up_tracking")
    val signUpTracking: String?,
    @SerialName("skipped_payment")
    val skippedPayment: Boolean?,
    val role: String? = null,
    @SerialName("oauth_provider")
    val oauthProvider: String?
) {
    /**
     * Copies each field across unchanged, except two. A null id becomes 0, and only the avatar's
     * url is kept. For example, input with id null and no avatar yields an entity with id 0 and
     * url null.
     */
    fun toUserEntity() =
        UserEntity(
            id = id ?: 0,
            address = address,
            company = company,
            email = email,
            firstName = firstName,
            lastName = lastName,
            liteMapId = liteMapId,
            phone = phone,
            website = website,
            defaultState = defaultState,
            admin = admin,
            authenticationToken = authenticationToken,
            createdAt = createdAt,
            updatedAt = updatedAt,
            onTrial = onTrial,
            url = avatar?.url,
            signUpTracking = signUpTracking,
            skippedPayment = skippedPayment,
            role = role,
            oauthProvider = oauthProvider
        )
}
