/*
 * Serializable body that carries only the email address for a password reset.
 */
package com.garritix.android.service.request

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequest(val email: String)
