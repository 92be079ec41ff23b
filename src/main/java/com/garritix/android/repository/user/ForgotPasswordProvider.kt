package com.garritix.android.repository.user

import com.garritix.android.repository.core.Resource

/**
 * Functionality for requesting a password reset for a given email address.
 */
interface ForgotPasswordProvider {

    /**
     * Attempts to reset the user's password via the [email] address provided.
     *
     * @param email The user's email address.
     * @return The [Resource] with the result of the action.
     */
    suspend fun recoverPassword(email: String): Resource<Unit>
}
