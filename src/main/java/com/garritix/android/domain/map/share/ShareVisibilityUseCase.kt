/*
 * Reads session state from the cache provider: whether a user id or an auth token is stored,
 * whether a tour is flagged as running, and which tour map is cached.
 */
package com.garritix.android.domain.map.share

import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys
import javax.inject.Inject

class ShareVisibilityUseCase @Inject constructor(
    private val cacheProvider: CacheProvider
) {

    fun isUserNotLoggedIn() = cacheProvider.exists(CacheKeys.USER_ID).not()

    fun isTrackRunning() = cacheProvider.exists(CacheKeys.TOUR_RUNNING)

    fun getTrackingMap(): MapEntity? = cacheProvider.get(CacheKeys.TOUR_MAP, MapEntity::class.java)

    fun authTokenExists() = cacheProvider.exists(CacheKeys.AUTH_TOKEN)

}
