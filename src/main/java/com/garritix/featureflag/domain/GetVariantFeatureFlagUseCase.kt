/*
 * Gives a flag's variant name as a non-null String flow, taken straight from FeatureFlagProvider
 * without any mapping or fallback.
 */
package com.garritix.featureflag.domain

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.provider.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVariantFeatureFlagUseCase @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider
) {
    fun execute(featureFlagCodes: FeatureFlagCodes): Flow<String> {
        return featureFlagProvider.getVariantFeatureFlag(featureFlagCodes)
    }
}
