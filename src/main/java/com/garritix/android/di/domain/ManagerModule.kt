/*
 * Tells Hilt to supply NetworkUIManagerImpl wherever NetworkUIManager is injected in the app-wide
 * component. The binding adds no scope of its own.
 */
package com.garritix.android.di.domain

import com.garritix.android.ui.map.managers.NetworkUIManager
import com.garritix.android.ui.map.managers.NetworkUIManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ManagerModule {

    @Binds
    fun bindNetworkUIManager(impl: NetworkUIManagerImpl): NetworkUIManager
}
