/*
 * Stores values in SharedPreferences as Gson JSON strings, keyed by each CacheKeys constant's
 * name. save and get use the same key string, so a value written by save is read back by get when
 * given the matching Class. exists only checks that a key is present, not that its value parses.
 */
package com.garritix.android.repository.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import com.garritix.android.provider.CacheProvider
import javax.inject.Inject

class CacheRepository @Inject constructor(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) : CacheProvider {
    override fun <T> get(key: CacheKeys, type: Class<T>): T? {
        val json = sharedPreferences.getString(key.toString(), null)
        return try {
            // A missing key gives a null string, and Gson returns null for it; a JSON parse
            // failure is also caught and returned as null.
            gson.fromJson<T>(json, type)
        } catch (exception: Exception) {
            null
        }
    }

    override fun <T> save(key: CacheKeys, entity: T) {
        // apply writes in the background, so the call returns before the write reaches disk.
        sharedPreferences.edit().putString(key.toString(), gson.toJson(entity)).apply()
    }

    override fun delete(key: CacheKeys) {
         sharedPreferences.edit().remove(key.toString()).apply()
    }

    override fun exists(key: CacheKeys): Boolean {
        return sharedPreferences.contains(key.toString())
    }

    override fun isPermanentlyCached(cacheKey: CacheKeys): Boolean {
        // Only FIRST_TIME_3D_CLICKED counts as permanent; every other key returns false.
        return cacheKey in listOf(
            CacheKeys.FIRST_TIME_3D_CLICKED,
        )
    }
}
