/*
 * Carries a user's id, name, email and default state string as one value.
 */
package com.garritix.featureflag

data class FeatureFlagUserData(
    val userId: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val defaultState: String,
)
