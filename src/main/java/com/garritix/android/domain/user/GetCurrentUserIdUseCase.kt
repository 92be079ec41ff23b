/*
 * Returns the current user ID straight from the cache provider, without any fallback or check.
 */
package com.garritix.android.domain.user

import com.garritix.android.helper.getUserId
import com.garritix.android.provider.CacheProvider
import javax.inject.Inject

class GetCurrentUserIdUseCase @Inject constructor(private val cacheProvider: CacheProvider) {
    fun getCurrentUserId(): Int {
        return cacheProvider.getUserId()
    }
}
