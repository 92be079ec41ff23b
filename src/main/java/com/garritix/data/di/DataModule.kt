/*
 * Hilt module in the singleton component that binds DeepLinksProvider to DeepLinksRepository,
 * built from the injected DispatcherProvider and AppsFlyerWrapper.
 */
package com.garritix.data.di

import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.DeepLinksProvider
import com.garritix.data.repositories.links.DeepLinksRepository
import com.garritix.network.service.links.AppsFlyerWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * With Singleton scope, every injection point shares one repository instance.
     */
    @Singleton
    @Provides
    fun provideDeepLinksRepository(
        dispatcherProvider: DispatcherProvider,
        appsFlyerWrapper: AppsFlyerWrapper
    ): DeepLinksProvider = DeepLinksRepository(dispatcherProvider, appsFlyerWrapper)

}
