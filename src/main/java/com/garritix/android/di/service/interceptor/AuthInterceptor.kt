/*
 * Adds identity headers to every outgoing request and then forwards it with a 60-second read
 * timeout. The header values are read from the cache provider on each call. A missing cached value
 * is sent as an empty header value; the header is not left out. The constructor flag only decides
 * which of the two team header names is sent.
 */
package com.garritix.android.di.service.interceptor

import com.garritix.android.helper.getCurrentTeamId
import com.garritix.android.helper.getToken
import com.garritix.android.helper.getUserEmail
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val cacheRepository: CacheProvider,
    private val useXTeamHeader: Boolean
) : Interceptor {

    companion object {
        private const val EMAIL_KEY = "X-Auth-Email"
        private const val TOKEN_KEY = "X-Auth-Token"
        private const val ID_KEY = "X-Auth-ID"
        private const val X_TEAM_KEY = "X-Team-Id"
        private const val TEAM_KEY = "Team-Id"
        private const val USER_AGENT_KEY = "User-Agent"
        private const val USER_AGENT_VALUE = "MapRight Android Client"
        private const val USER_AGENT_BUILD_VALUE = "build"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder starts from the original request, so these headers are added next to any it
        // already has. addHeader does not replace an existing header with the same name.
        val requestBuilder = chain.request().newBuilder()
        // Because the values are read on every call, a new login or team switch applies to the
        // next request without rebuilding the client.
        val requestWithAuth = requestBuilder
            .addHeader(EMAIL_KEY, cacheRepository.getUserEmail() ?: "")
            .addHeader(TOKEN_KEY, cacheRepository.getToken() ?: "")
            .addHeader(
                ID_KEY,
                cacheRepository.get(CacheKeys.USER_ID, Int::class.java)?.toString() ?: ""
            )
            .addHeader(
                if (useXTeamHeader) X_TEAM_KEY else TEAM_KEY,
                cacheRepository.getCurrentTeamId()?.toString() ?: ""
            )
            .addHeader(
                USER_AGENT_KEY,
                getUserAgentValue()
            )
            .build()
        // The 60-second read timeout replaces the client's default for this call only.
        return proceed(requestWithAuth, chain)
    }

    private fun getUserAgentValue(): String {
        val version = "5.15.0"
        // With the version string shown, this produces the constant name followed by "[5.15.0]
        // build (225)".
        return "$USER_AGENT_VALUE [${getBaseVersionName(version)}] $USER_AGENT_BUILD_VALUE (225)"
    }

    /**
     * Returns the leading major.minor.patch part of the string: "2.4.1-beta" gives "2.4.1". The
     * regex is anchored at the start, so "2.4" or "v2.4.1" throws IllegalArgumentException, which
     * would leave intercept on every request.
     */
    fun getBaseVersionName(versionName: String): String {
        val regex = Regex("^\\d+\\.\\d+\\.\\d+") // match version pattern with 3 groups of digits
        val matchResult = regex.find(versionName)

        // Extract the matched section or throw an error if no match
        if (matchResult != null) {
            return matchResult.value
        } else {
            throw IllegalArgumentException("Invalid version format: $versionName")
        }
    }

    private fun proceed(request: Request, chain: Interceptor.Chain): Response {
        return chain
            .withReadTimeout(60, TimeUnit.SECONDS)
            .proceed(request)
    }
}
