/*
 * Models a user's subscription record and derives flags from its raw status string and plan code.
 * Status flags compare the whole status exactly, so a null or unknown status leaves every status
 * flag false. isPro needs an exact plan code, while planType only looks for code fragments. A
 * fallback active record can be built from a user id alone.
 */
package com.garritix.model.subscription

import org.threeten.bp.ZonedDateTime

data class UserSubscription(
    val userId: Int,
    val id: Int,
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
    val isExpiredOrFree: Boolean
        get() = isExpired || isFree

    val isExpired: Boolean
        get() = status == EXPIRED_STATUS

    val isOnTrial: Boolean
        get() = status == TRIAL_STATUS

    val isFree: Boolean
        get() = status == FREE_STATUS

    /**
     * Only exact codes count: "p-annual" is Pro, but a code such as "p-annual-2" is not, though
     * planType would still report Pro for it.
     */
    val isPro: Boolean
        get() = planInfoCode in listOf(R_PRO_ANNUAL, R_PRO_MONTHLY, R_PRO_UNLIMITED_ANNUAL, R_PRO_UNLIMITED_MONTHLY)

    /**
     * Null when the code is null or holds no known fragment. The first matching branch wins, and a
     * fragment may appear anywhere in the code: "pu-monthly" has no "p-" in it, so it skips Pro
     * and ends at ProUnlimited.
     */
    val planType: PlanType?
        get() = planInfoCode?.run {
            when {
                contains(BASIC_CODE) -> PlanType.Basic
                contains(PREMIUM_CODE) -> PlanType.Premium
                contains(PRO_CODE) -> PlanType.Pro
                contains(PRO_UNLIMITED_CODE) -> PlanType.ProUnlimited
                else -> null
            }
        }

    companion object {
        const val ACTIVE_STATUS = "active"
        const val CANCELLED_STATUS = "cancelled"
        const val EXPIRED_STATUS = "expired"
        const val FREE_STATUS = "free"
        const val TRIAL_STATUS = "trial"
        const val PAYMENT_ISSUE_STATUS = "payment_issue"

        const val R_PRO_ANNUAL = "p-annual"
        const val R_PRO_MONTHLY = "p-monthly"
        const val R_PRO_UNLIMITED_ANNUAL = "pu-annual"
        const val R_PRO_UNLIMITED_MONTHLY = "pu-monthly"

        private const val BASIC_CODE = "discover"
        private const val PREMIUM_CODE = "basic-premium"

        private const val PRO_CODE = "p-"
        private const val PRO_UNLIMITED_CODE = "pu-"

        const val FREE_PLAN = FREE_STATUS

        private const val DEFAULT_REMAINING_TRIAL_DAYS = 0
        private const val DEFAULT_PLAN_INFO_ID = -1
        private const val DEFAULT_PLAN_INFO_NAME = "DEFAULT_PLAN_INFO"
        private const val DEFAULT_SUBSCRIPTION_SOURCE = "SubscriptionSource::PlayStore"

        /**
         * The plan code is set to the default name, which holds no known fragment, so planType is
         * null and isPro is false. The "active" status makes isExpired, isFree and isOnTrial
         * false.
         */
        fun getDefaultUserSubscription(userId: Int): UserSubscription =
            UserSubscription(
                userId = userId,
                id = 1,
                createdAt = null,
                updatedAt = null,
                status = ACTIVE_STATUS,
                startedAt = null,
                expiredAt = null,
                remainingTrialDays = DEFAULT_REMAINING_TRIAL_DAYS,
                planInfoId = DEFAULT_PLAN_INFO_ID,
                planInfoName = DEFAULT_PLAN_INFO_NAME,
                planInfoDescription = DEFAULT_PLAN_INFO_NAME,
                planInfoCode = DEFAULT_PLAN_INFO_NAME,
                source = DEFAULT_SUBSCRIPTION_SOURCE
            )
    }
}
