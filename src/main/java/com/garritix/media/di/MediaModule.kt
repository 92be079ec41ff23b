/*
 * Tells Dagger which concrete class to supply wherever LocalStorageProvider, HTMLParserProvider or
 * LocalStorageManager is injected.
 */
package com.garritix.media.di

import com.garritix.media.repository.HTMLParserProvider
import com.garritix.media.repository.HTMLParserRepository
import com.garritix.media.repository.LocalStorageProvider
import com.garritix.media.repository.LocalStorageRepository
import com.garritix.media.util.LocalStorageManager
import com.garritix.media.util.LocalStorageManagerImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger never calls these abstract methods; it reads each parameter and return type to map the
 * implementation onto its interface.
 */
@Module
internal interface MediaModule {
    @Binds
    fun bindLocalStorageRepository(
        localStorageRepository: LocalStorageRepository
    ): LocalStorageProvider

    @Binds
    fun bindHTMLParserRepository(
        htmlParserRepository: HTMLParserRepository
    ): HTMLParserProvider

    @Binds
    fun bindLocalStorageManager(
        localStorageManagerImpl: LocalStorageManagerImpl
    ): LocalStorageManager
}
