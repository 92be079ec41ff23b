/*
 * Fails fast when the device is offline by throwing before the request is sent. Otherwise it
 * forwards the request unchanged with a 60-second read timeout.
 */
package com.garritix.android.di.service.interceptor

import android.content.Context
import com.garritix.android.R
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.service.connectivity.NoConnectivityException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class NetworkInterceptor @Inject constructor(
    private val networkInfoProvider: NetworkInfoProvider,
    private val context: Context
) : Interceptor {

    companion object {
        const val MAX_READ_TIME_OUT = 60
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Connectivity is checked once per call. A connection lost after this check shows up as
        // whatever error the network layer raises.
        if (!networkInfoProvider.isOnline().value) {
            throw NoConnectivityException(context.getString(R.string.connect_to_internet))
        }
        // Building from newBuilder with no changes gives a request equivalent to the original.
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val request = requestBuilder.build()
        return proceed(request, chain)
    }

    private fun proceed(request: Request, chain: Interceptor.Chain): Response {
        return chain.withReadTimeout(MAX_READ_TIME_OUT, TimeUnit.SECONDS).proceed(request)
    }
}
