/*
 * Returns the cached user email, giving an empty string instead of null when none is cached.
 */
package com.garritix.android.domain.user

import com.garritix.android.helper.getUserEmail
import com.garritix.android.provider.CacheProvider
import javax.inject.Inject

class GetCurrentUserEmailUseCase @Inject constructor(private val cacheProvider: CacheProvider) {
    fun getCurrentUserEmail(): String {
        return cacheProvider.getUserEmail().orEmpty()
    }
}
