/*
 * Creates the cache repository from the graph's Gson and SharedPreferences and publishes it, as
 * one app-wide instance, only under the CacheProvider type.
 */
package com.garritix.android.di.repository

import android.content.SharedPreferences

import com.google.gson.Gson
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class StorageModule {

    @Provides
    @Singleton
    fun provideCacheRepository(
        gson: Gson,
        sharedPreferences: SharedPreferences
    ): CacheProvider {
        // The repository is built by hand here, so this provider does not satisfy a request for
        // CacheRepository itself.
        return CacheRepository(
            gson = gson,
            sharedPreferences = sharedPreferences
        )
    }
}
