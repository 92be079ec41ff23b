/*
 * Pairs a stored user entity with a flag telling whether that user is new.
 */
package com.garritix.android.model.user

import com.garritix.database.model.UserEntity

data class SSOUser(
    val userEntity: UserEntity,
    val isNew: Boolean,
)
