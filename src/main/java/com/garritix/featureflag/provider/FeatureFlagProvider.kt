/*
 * The feature-flag API that callers use. It has suspend calls to start remote flagging and to
 * update the user context, flows that observe a flag's on/off, variant and payload values, and
 * setters for local on/off overrides. In FeatureFlagRepository, on/off reads merge a local
 * override with the remote value, while variant and payload reads come only from the remote side.
 */
package com.garritix.featureflag.provider

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.FeatureFlagUserData
import com.garritix.featureflag.local.LocalFeatureStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface FeatureFlagProvider {
    suspend fun startRemoteFlagging(
        scope: CoroutineScope,
        featureFlagUserData: FeatureFlagUserData?
    )

    suspend fun updateFeatureFlagContext(
        featureFlagUserData: FeatureFlagUserData?
    )

    fun getOnOffFeatureFlag(
        featureFlagCode: FeatureFlagCodes
    ): Flow<Boolean>

    fun getVariantFeatureFlag(
        featureFlagCode: FeatureFlagCodes
    ): Flow<String>

    fun getEmployeeSettingsFlow(): Flow<Map<FeatureFlagCodes, LocalFeatureStatus>>

    /**
     * A Boolean can only express ON or OFF, so this setter cannot hand a flag back to remote
     * control.
     */
    suspend fun setLocalOnOffFeatureFlag(
        featureFlagCode: FeatureFlagCodes,
        status: Boolean
    )

    /**
     * Takes the full local status, so passing DEFAULT lets the remote value decide again.
     */
    suspend fun setLocalOnOffDefaultFeatureFlag(
        featureFlagCode: FeatureFlagCodes,
        status: LocalFeatureStatus
    )

    fun getFlagPayload(
        featureFlagCode: FeatureFlagCodes
    ): Flow<String?>
}
