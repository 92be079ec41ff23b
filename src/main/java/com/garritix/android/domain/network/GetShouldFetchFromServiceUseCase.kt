/*
 * Answers whether data should be fetched from the service by passing the call straight to
 * NetworkInfoProvider.
 */
package com.garritix.android.domain.network

import com.garritix.data.providers.NetworkInfoProvider
import javax.inject.Inject

class GetShouldFetchFromServiceUseCase @Inject constructor(
    private val networkInfoProvider: NetworkInfoProvider
) {

    fun execute(): Boolean {
        return networkInfoProvider.shouldFetchFromService()
    }
}
