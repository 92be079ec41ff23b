/*
 * Forwards a password recovery request for an email to the provider and returns its Resource,
 * turning any thrown Exception into a logged Resource.error instead of letting it escape.
 */
package com.garritix.android.domain.auth

import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.user.ForgotPasswordProvider
import timber.log.Timber

class ForgotPasswordUseCase(private val forgotPasswordProvider: ForgotPasswordProvider) {
    suspend fun recoverPassword(email: String): Resource<Unit> {
        return try {
            forgotPasswordProvider.recoverPassword(email)
        } catch (exception: Exception) {
            Timber.e(exception, "ForgotPasswordUseCase")
            Resource.error(exception)
        }
    }
}
