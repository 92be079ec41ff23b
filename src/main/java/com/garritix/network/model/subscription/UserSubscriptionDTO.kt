/*
 * Turns a serialized subscription response, whose payload sits under a nullable data field, into
 * the domain UserSubscription. Serialization reads snake_case keys into the nested data and
 * plan-info classes, and toModel then flattens them into one model. The date fields are
 * @Contextual, so decoding needs a ZonedDateTime serializer in the serializers module.
 */
package com.garritix.network.model.subscription

import com.garritix.model.subscription.UserSubscription
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class UserSubscriptionDTO(
    val data: UserSubscriptionDataDTO?,
) {
    /**
     * id is the only non-nullable field, so a null id fails decoding.
     */
    @Serializable
    data class UserSubscriptionDataDTO(
        val id: Int,
        @Contextual @SerialName("created_at") val createdAt: ZonedDateTime?,
        @Contextual @SerialName("updated_at") val updatedAt: ZonedDateTime?,
        val status: String?,
        @Contextual @SerialName("started_at") val startedAt: ZonedDateTime?,
        @Contextual @SerialName("expired_at") val expiredAt: ZonedDateTime?,
        @SerialName("user_id") val userId: Int?,
        val source: String?,
        @SerialName("plan_info_id") val planInfoId: Int?,
        @SerialName("plan_info") val planInfo: PlanInfoContainer?,
        @SerialName("remaining_trial_days") val remainingTrialDays: Int?
    )

    @Serializable
    data class PlanInfoContainer(
        val id: Int,
        val name: String?,
        val description: String?,
        val code: String?
    )

    /**
     * Throws UserSubscriptionNotFoundException when data is null, and takes userId from
     * currentUserId rather than the payload's userId.
     */
    fun toModel(currentUserId: Int): UserSubscription {
        return (data ?: throw UserSubscriptionNotFoundException()).run {
            // A missing planInfo makes the name, description and code all null, while planInfoId
            // is copied on its own.
            UserSubscription(
                userId = currentUserId,
                id = id,
                createdAt = createdAt,
                updatedAt = updatedAt,
                status = status,
                startedAt = startedAt,
                expiredAt = expiredAt,
                remainingTrialDays = remainingTrialDays,
                planInfoId = planInfoId,
                planInfoName = planInfo?.name,
                planInfoDescription = planInfo?.description,
                planInfoCode = planInfo?.code,
                source = source
            )
        }
    }
}
