/*
 * Holds the user fields that accompany analytics.
 */
package com.garritix.analyticsRouter.user

/**
 * Class designed to carry the user data
 */
data class AnalyticsUserData(
    val userId: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val token: String,
    val planInfoCode: String,
    val subscriptionStatus: String,
) {
    companion object {
        /**
         * Every field of ANONYMOUS is zero or empty, and data-class equality lets == compare a
         * user against it.
         */
        val ANONYMOUS = AnalyticsUserData(
            userId = 0,
            firstName = "",
            lastName = "",
            email = "",
            token = "",
            planInfoCode = "",
            subscriptionStatus = "",
        )
    }
}
