/*
 * Emits the payload string for one flag code by returning the FeatureFlagProvider flow as is, so
 * null payloads reach collectors unchanged.
 */
package com.garritix.featureflag.domain

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.provider.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFeatureFlagPayloadUseCase @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider
) {
    fun execute(featureFlagCodes: FeatureFlagCodes): Flow<String?> {
        return featureFlagProvider.getFlagPayload(featureFlagCodes)
    }
}
