/*
 * Tells Dagger which concrete class to supply for each feature-flag interface, so that injecting
 * FeatureFlagProvider, LocalFeatureManager or RemoteFeatureManager yields FeatureFlagRepository,
 * LocalFeatureManagerImpl or RemoteFeatureManagerImpl.
 */
package com.garritix.featureflag.di

import com.garritix.featureflag.local.LocalFeatureManager
import com.garritix.featureflag.local.LocalFeatureManagerImpl
import com.garritix.featureflag.provider.FeatureFlagProvider
import com.garritix.featureflag.remote.RemoteFeatureManager
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl
import com.garritix.featureflag.repository.FeatureFlagRepository
import dagger.Binds
import dagger.Module

@Module
internal interface InternalFeatureFlagModule {

    /**
     * Dagger must be able to build FeatureFlagRepository itself, or the object graph fails to
     * compile.
     */
    @Binds
    fun bindFeatureFlagProvider(
        featureFlagRepository: FeatureFlagRepository
    ): FeatureFlagProvider

    @Binds
    fun bindLocalFeatureManager(
        localFeatureManagerImpl: LocalFeatureManagerImpl
    ): LocalFeatureManager

    @Binds
    fun bindRemoteFeatureManager(
        remoteFeatureManagerImpl: RemoteFeatureManagerImpl
    ): RemoteFeatureManager

}
