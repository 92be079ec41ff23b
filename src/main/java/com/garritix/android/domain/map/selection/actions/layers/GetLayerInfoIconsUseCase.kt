/*
 * Fetches overlay info icons by handing the call straight to the overlays provider, with no
 * filtering or caching.
 */
package com.garritix.android.domain.map.selection.actions.layers

import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.provider.OverlaysProvider

class GetLayerInfoIconsUseCase(
    private val overlaysRepository: OverlaysProvider
) {

    suspend fun getOverlaysInfoIcons(): List<OverlayInfoIcon> {
        return overlaysRepository.getOverlayInfoIcons()
    }
}
