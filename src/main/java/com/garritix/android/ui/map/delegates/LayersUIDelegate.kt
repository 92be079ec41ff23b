/*
 * Contract for the map layers control. It exposes whether base layers are shown, receives the
 * loaded Mapright layers, updates the layers button and handles its click behind a permission
 * request.
 */
package com.garritix.android.ui.map.delegates

import com.garritix.android.model.layer.mapright.BaseMaprightLayer

interface LayersUIDelegate {
    var showBaseLayers: Boolean
    fun initObservers()

    fun maprightLayersLoaded(layers: List<BaseMaprightLayer>?)

    fun updateLayersButtonState(isEnabled: Boolean)
    fun updateLayersButtonBackground(isActive: Boolean)

    fun onLayerSelection()

    /**
     * The permission callback receives a block, which it should call with whether location
     * permission was granted.
     */
    fun handleLayersButtonClicked(
        onOpenLayersPermissionRequested: (withPermissionResult: (withLocationPermission: Boolean) -> Unit) -> Unit,
        onOpenLayersPermissionRejected: () -> Unit
    )
}
