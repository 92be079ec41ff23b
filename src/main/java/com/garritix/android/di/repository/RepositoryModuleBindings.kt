/*
 * Maps three provider interfaces to their repository classes. Injecting code asks for the
 * interface, and Hilt hands over the repository.
 */
package com.garritix.android.di.repository

import com.garritix.android.provider.MapSettingsProvider
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.repository.map.MapSettingsRepository
import com.garritix.android.repository.map.ToolInstanceRepository
import com.garritix.android.ui.employeesonly.DeveloperToolsProvider
import com.garritix.android.ui.employeesonly.DeveloperToolsRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModuleBindings {

    @Binds
    fun bindToolInstanceProvider(
        toolInstanceRepository: ToolInstanceRepository
    ): ToolInstanceProvider

    @Binds
    fun bindMapSettingsProvider(
        mapSettingsRepository: MapSettingsRepository
    ): MapSettingsProvider

    @Binds
    fun bindDeveloperToolsProvider(
        developerToolsRepository: DeveloperToolsRepository
    ): DeveloperToolsProvider
}
