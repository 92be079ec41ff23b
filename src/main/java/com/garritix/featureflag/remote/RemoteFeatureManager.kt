/*
 * The remote side of flag evaluation. FeatureFlagRepository forwards start and context-update
 * calls here, and reads on/off, variant and payload flows for each flag code.
 */
package com.garritix.featureflag.remote

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.FeatureFlagUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface RemoteFeatureManager {
    /**
     * This is not a suspend function, so the repository's suspending startRemoteFlagging calls it
     * directly and awaits nothing.
     */
    fun startFeatureFlagging(
        scope: CoroutineScope,
        featureFlagUserData: FeatureFlagUserData?
    )

    suspend fun updateFeatureFlagContext(
        featureFlagUserData: FeatureFlagUserData?
    )

    fun getOnOffFeatureFlag(featureFlagCode: FeatureFlagCodes): Flow<Boolean>

    fun getVariantFeatureFlag(featureFlagCode: FeatureFlagCodes): Flow<String>

    fun getFlagPayload(featureFlagCode: FeatureFlagCodes): Flow<String?>
}
