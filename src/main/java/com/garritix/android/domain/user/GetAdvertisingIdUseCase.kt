/*
 * Reads the device advertising ID on the IO dispatcher, as the Play services lookup blocks the
 * calling thread.
 */
package com.garritix.android.domain.user

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetAdvertisingIdUseCase @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun getAdId() = withContext(dispatcherProvider.io) {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        // A null ID is returned as an empty string.
        info.id ?: ""
    }
}
