/*
 * Supplies coroutine dispatchers to Dagger: it creates a DispatcherRepository as the
 * DispatcherProvider, then exposes that provider's io dispatcher under the IO_DISPATCHER name.
 */
package com.garritix.common.di

import com.garritix.common.provider.DispatcherProvider
import com.garritix.common.repository.DispatcherRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

@Module
class DispatchersModule {
    /**
     * This binding has no scope annotation, so each injection gets a new DispatcherRepository.
     */
    @Provides
    fun provideDispatcherRepository(): DispatcherProvider {
        return DispatcherRepository()
    }

    @Provides
    @Named(DaggerNamedConstants.IO_DISPATCHER)
    fun provideIODispatcher(
        dispatcherRepository: DispatcherProvider
    ): CoroutineDispatcher {
        return dispatcherRepository.io
    }
}
