/*
 * Maps a user subscription between the domain UserSubscription model and a Room table row, copying
 * the same thirteen fields one-to-one in both directions. fromModel builds the row from the model
 * before it is stored, and toModel rebuilds the model from a row that was read back. Room keeps
 * these rows in the table named by USER_SUBSCRIPTION_TABLE_NAME.
 */
package com.garritix.database.model.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garritix.model.subscription.UserSubscription
import org.threeten.bp.ZonedDateTime

/**
 * Only id forms the primary key, so userId does not distinguish rows: two subscriptions with the
 * same id map to the same row.
 */
@Entity(tableName = UserSubscriptionEntity.USER_SUBSCRIPTION_TABLE_NAME)
data class UserSubscriptionEntity(
    val userId: Int,
    @PrimaryKey val id: Int,
    val createdAt: ZonedDateTime?,
    val updatedAt: ZonedDateTime?,
    val status: String?,
    val startedAt: ZonedDateTime?,
    val expiredAt: ZonedDateTime?,
    val remainingTrialDays: Int?,
    val planInfoId: Int?,
    val planInfoName: String?,
    val planInfoDescription: String?,
    val planInfoCode: String?,
    val source: String?
) {
    companion object {
        const val USER_SUBSCRIPTION_TABLE_NAME = "UserSubscription"

        /**
         * Copies every field by name with no conversion, so nullable fields that are null stay
         * null.
         */
        fun fromModel(subscription: UserSubscription) =
            UserSubscriptionEntity(
                userId = subscription.userId,
                id = subscription.id,
                createdAt = subscription.createdAt,
                updatedAt = subscription.updatedAt,
                status = subscription.status,
                startedAt = subscription.startedAt,
                expiredAt = subscription.expiredAt,
                remainingTrialDays = subscription.remainingTrialDays,
                planInfoId = subscription.planInfoId,
                planInfoName = subscription.planInfoName,
                planInfoDescription = subscription.planInfoDescription,
                planInfoCode = subscription.planInfoCode,
                source = subscription.source
            )
    }

    /**
     * Mirrors fromModel field for field, so a subscription read back keeps the values it was
     * stored with.
     */
    fun toModel() =
        UserSubscription(
            userId = userId,
            id = id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            status = status,
            startedAt = startedAt,
            expiredAt = expiredAt,
            remainingTrialDays = remainingTrialDays,
            planInfoId = planInfoId,
            planInfoName = planInfoName,
            planInfoDescription = planInfoDescription,
            planInfoCode = planInfoCode,
            source = source
        )
}
