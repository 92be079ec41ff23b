/*
 * Implements FeatureFlagProvider by delegating to a local manager for override state and to a
 * remote manager for fetched flags. Only on/off reads combine the two: the local status stored for
 * a code decides whether the remote value passes through or is replaced. Variant reads, payload
 * reads and context updates go straight to the remote manager. Both override setters and the
 * settings map go only to the local manager.
 */
package com.garritix.featureflag.repository

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.FeatureFlagUserData
import com.garritix.featureflag.local.LocalFeatureManager
import com.garritix.featureflag.local.LocalFeatureStatus
import com.garritix.featureflag.provider.FeatureFlagProvider
import com.garritix.featureflag.remote.RemoteFeatureManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class FeatureFlagRepository @Inject constructor(
    private val localFeatureManager: LocalFeatureManager,
    private val remoteFeatureManager: RemoteFeatureManager
) : FeatureFlagProvider {
    override suspend fun startRemoteFlagging(
        scope: CoroutineScope,
        featureFlagUserData: FeatureFlagUserData?
    ) {
        remoteFeatureManager.startFeatureFlagging(
            scope = scope,
            featureFlagUserData = featureFlagUserData
        )
    }

    /**
     * combine emits nothing until both flows have emitted once, then emits again on each change
     * from either. For example, local DEFAULT with remote true gives true, and local OFF with
     * remote true gives false.
     */
    override fun getOnOffFeatureFlag(featureFlagCode: FeatureFlagCodes): Flow<Boolean> =
        localFeatureManager
            .getOnOffDefaultFeatureFlagLocalStatus(featureFlagCode)
            .combine(remoteFeatureManager.getOnOffFeatureFlag(featureFlagCode)) { status, isOn ->
                if (status == LocalFeatureStatus.DEFAULT) {
                    isOn
                } else {
                    // Any non-DEFAULT status overrides the remote value: ON yields true and every
                    // other status yields false.
                    status == LocalFeatureStatus.ON
                }
            }

    override fun getVariantFeatureFlag(featureFlagCode: FeatureFlagCodes): Flow<String> =
        remoteFeatureManager.getVariantFeatureFlag(featureFlagCode)

    /**
     * Writes through the same local method as setLocalOnOffDefaultFeatureFlag, so the last call
     * from either setter decides the stored status.
     */
    override suspend fun setLocalOnOffFeatureFlag(featureFlagCode: FeatureFlagCodes, status: Boolean) {
        localFeatureManager.setOnOffDefaultFeatureFlagLocalStatus(
            featureFlagCode = featureFlagCode,
            status = when(status) {
                true -> LocalFeatureStatus.ON
                false -> LocalFeatureStatus.OFF
            }
        )
    }

    override suspend fun setLocalOnOffDefaultFeatureFlag(
        featureFlagCode: FeatureFlagCodes,
        status: LocalFeatureStatus
    ) {
        localFeatureManager.setOnOffDefaultFeatureFlagLocalStatus(
            featureFlagCode = featureFlagCode,
            status = status
        )
    }

    override suspend fun updateFeatureFlagContext(featureFlagUserData: FeatureFlagUserData?) {
        remoteFeatureManager.updateFeatureFlagContext(featureFlagUserData)
    }

    override fun getEmployeeSettingsFlow(): Flow<Map<FeatureFlagCodes, LocalFeatureStatus>> {
        return localFeatureManager.getEmployeeSettingsFlow()
    }

    override fun getFlagPayload(featureFlagCode: FeatureFlagCodes): Flow<String?> =
        remoteFeatureManager.getFlagPayload(featureFlagCode)
}
