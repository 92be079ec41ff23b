/*
 * Exposes a flag's on/off state as a Boolean flow by handing back the provider's flow directly,
 * with no mapping or defaults added here.
 */
package com.garritix.featureflag.domain

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.provider.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOnOffFeatureFlagUseCase @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider
) {
    fun execute(featureFlagCodes: FeatureFlagCodes): Flow<Boolean> {
        return featureFlagProvider.getOnOffFeatureFlag(featureFlagCodes)
    }
}
