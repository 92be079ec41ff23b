package com.garritix.network.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * The purpose of this wrapper is to retrieve instances of ApolloClient with the proper serverUrl,
 * creating and caching one per serverUrl
 */
@Singleton
class ApolloClientFactory @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val headers: Map<String, String> = emptyMap()
) {
    /**
     * One client per service URL. Later calls with the same URL reuse it.
     */
    private val clients: MutableMap<String, ApolloClient> = mutableMapOf()

    fun getApolloClient(
        serviceUrl: String
    ): ApolloClient {
        return clients.getOrPut(serviceUrl) {
            val apolloClient = ApolloClient.Builder()
                .serverUrl(serviceUrl)
                .okHttpClient(okHttpClient)

            // Every client built by this factory sends the same fixed headers on each request.
            headers.forEach { header ->
                apolloClient.addHttpHeader(header.key, header.value)
            }
            apolloClient.build()
        }
    }
}
