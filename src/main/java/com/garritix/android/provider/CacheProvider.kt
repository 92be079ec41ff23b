/*
 * Generic cache contract keyed by CacheKeys, with save, delete, existence checks and typed reads.
 */
package com.garritix.android.provider

import com.garritix.android.repository.cache.CacheKeys

interface CacheProvider {
    fun <T> save(key: CacheKeys, entity: T)
    fun delete(key: CacheKeys)
    fun exists(key: CacheKeys): Boolean
    /**
     * The Class argument is needed because T is erased at runtime; the result may be null.
     */
    fun <T> get(key: CacheKeys, type: Class<T>): T?
    fun isPermanentlyCached(cacheKey: CacheKeys): Boolean
}
