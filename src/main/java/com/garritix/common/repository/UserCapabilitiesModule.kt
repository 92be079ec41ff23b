/*
 * Dagger module binding UserCapabilitiesServiceImpl as the singleton UserCapabilitiesProvider.
 */
package com.garritix.common.repository

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface UserCapabilitiesModule {
    @Binds
    @Singleton
    fun bindUserCapabilitiesProvider(
        impl: UserCapabilitiesServiceImpl
    ): UserCapabilitiesProvider
}
