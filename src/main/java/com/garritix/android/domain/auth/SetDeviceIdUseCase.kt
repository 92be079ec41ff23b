/*
 * Registers the device id for a user at most once. A cached flag in user preferences skips the
 * call; otherwise the id is sent through the user provider, and only while online. A true response
 * body sets the flag so later calls skip the network. Any thrown error is logged and returned as
 * an error resource instead of propagating.
 */
package com.garritix.android.domain.auth

import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.network.service.connectivity.NoConnectivityException
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.Response
import timber.log.Timber

class SetDeviceIdUseCase(
    private val deviceId: String,
    private val userProvider: UserProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
) {
    suspend operator fun invoke(userId: Int): Resource<Boolean> = try {
        if (isDeviceIdAlreadySent()) {
            Timber.i("deviceId already sent.")
            Resource.success(true)
        } else if(networkInfoProvider.isOnline().value) {
            val response = userProvider.setDeviceId(userId, deviceId)
            handleResponse(response)
        } else {
            val response = "failed to send deviceId - no internet connection."
            Timber.e(response)
            Resource.error(NoConnectivityException())
        }
    } catch (e: Throwable) {
        Timber.e(e, "failed to set deviceId")
        Resource.error(e)
    }

    private suspend fun isDeviceIdAlreadySent(): Boolean {
        // A flow that emits nothing counts as not sent, so the request is attempted.
        return userPreferencesDataSource.getDeviceIdSent().firstOrNull() ?: false
    }

    private suspend fun handleResponse(response: Response<Boolean>): Resource<Boolean> {
        if (!response.isSuccessful) {
            // The error body can only be read once
            val errorBody = response.errorBody()?.string()
            val errorMessage = "Failed to send deviceId with error $errorBody"
            Timber.e(errorMessage)
            // Non-2xx responses become errors carrying the body text, or "null" when there was no
            // body.
            return Resource.error(Throwable(errorBody.toString()))
        }

        return if (response.body() == true) {
            userPreferencesDataSource.setDeviceIdSent(true)
            Timber.i("deviceId successfully sent and cached")
            Resource.success(true)
        } else {
            Timber.e("Failed to send deviceId - unsuccessful response")
            // A successful call whose body is false or missing returns success(false) and leaves
            // the flag unset, so the next call retries.
            Resource.success(false)
        }
    }
}
