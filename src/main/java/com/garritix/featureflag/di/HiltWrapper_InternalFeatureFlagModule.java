/*
 * Declares a Dagger module whose only content is including InternalFeatureFlagModule.
 */
package com.garritix.featureflag.di;

@dagger.Module(
    includes = {
        InternalFeatureFlagModule.class
    }
)
public final class HiltWrapper_InternalFeatureFlagModule {
}
