/*
 * Builds the 3D map settings (pitch, exaggeration, maximum zoom and sun intensity) by reading each
 * value from remote config on every call, so nothing is cached here.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.android.ui.map.base.Map3DParameters

class Get3DParametersUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    fun getParameters() = Map3DParameters(
        pitch = remoteConfigProvider.get3DPitch(),
        exaggeration = remoteConfigProvider.get3DExaggeration(),
        maxZoom = remoteConfigProvider.get3DMaxZoom(),
        sunIntensity = remoteConfigProvider.get3DSunIntensity(),
    )
}
