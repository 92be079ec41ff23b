/*
 * Serializable request body carrying an optional password that stays null when omitted.
 */
package com.garritix.android.service.request

import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserRequest(val password: String? = null)
