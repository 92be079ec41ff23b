/*
 * Public Dagger module that brings in the internal feature-flag bindings.
 */
package com.garritix.featureflag.di

import dagger.Module

@Module(
    includes = [
        InternalFeatureFlagModule::class
    ]
)
interface ExternalFeatureFlagModule
