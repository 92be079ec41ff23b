/*
 * Immutable user profile record; as a data class, two instances are equal only when every field
 * matches.
 */
package com.garritix.model.user

import org.threeten.bp.ZonedDateTime

/**
 * Only id, names, admin and skippedPayment are non-null; onTrial, unlike skippedPayment, is a
 * nullable Boolean.
 */
data class User(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val admin: Boolean,
    val email: String?,
    val address: String?,
    val company: String?,
    val website: String?,
    val phone: String?,
    val memberSince: ZonedDateTime?,
    val role: String?,
    val oauthProvider: String?,
    val onTrial: Boolean?,
    val avatar: String?,
    val signUpTracking: String?,
    val skippedPayment: Boolean
)
