/*
 * Sends a password-recovery request for an email and reports the outcome as a Resource rather than
 * throwing. Connectivity is checked first; then the service is called. An unsuccessful response
 * becomes a RecoverPasswordException carrying the response message, and any exception thrown by
 * the request is logged and wrapped unchanged.
 */
package com.garritix.android.repository.user

import com.garritix.android.model.user.RecoverPasswordException
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.ForgotPasswordService
import com.garritix.android.service.request.ForgotPasswordRequest
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.service.connectivity.NoConnectivityException
import timber.log.Timber

class ForgotPasswordRepository(
    private val forgotPasswordService: ForgotPasswordService,
    private val networkInfoProvider: NetworkInfoProvider
) : ForgotPasswordProvider {

    override suspend fun recoverPassword(email: String): Resource<Unit> {
        // When offline, this returns before any request is built, so no network call is attempted.
        if (networkInfoProvider.isOnline().value.not()) {
            return Resource.error(NoConnectivityException())
        }

        try {
            val request = ForgotPasswordRequest(email)
            val response = forgotPasswordService.recoverPassword(request)
            // An unsuccessful status still returns normally from the service, so it is mapped here
            // rather than in the catch block.
            return if (response.isSuccessful) {
                Resource.success(Unit)
            } else {
                Timber.e(response.message(), ForgotPasswordRepository::class.java.simpleName)
                Resource.error(RecoverPasswordException(response.message()))
            }
        } catch (exception: Exception) {
            Timber.e(exception, ForgotPasswordRepository::class.java.simpleName)
            return Resource.error(exception)
        }
    }
}
