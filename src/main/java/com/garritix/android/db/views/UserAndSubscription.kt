/*
 * Flat row joining a user with their subscription, filled by the query below; subscription fields
 * stay null for users without one, because the join is a left join.
 */
package com.garritix.android.db.views

import org.threeten.bp.ZonedDateTime

data class UserAndSubscription(
    val userId: Int,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val address: String?,
    val website: String?,
    val defaultState: String?,
    val role: String?,
    val authenticationToken: String?,
    val oauthProvider: String?,
    val avatar: String?,
    val planInfoCode: String?,
    val planInfoName: String?,
    val status: String?,
    val createdAt: ZonedDateTime?
) {
    /**
     * Null names print as the text "null", so firstName "Ann" with a null lastName gives "Ann
     * null".
     */
    fun getFullName(): String = "$firstName $lastName"

    companion object {
        /**
         * Aliases id to userId and url to avatar so the result columns match the property names.
         */
        const val USER_AND_SUBSCRIPTION_QUERY = """
        SELECT  
        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, 
        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, 
        sub.planInfoCode, sub.planInfoName, sub.status 
        FROM User AS u 
        LEFT JOIN UserSubscription AS sub 
        ON u.id = sub.userId 
    """
    }
}
