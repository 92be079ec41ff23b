/*
 * Declares the UI-side contract for the map screen: one call wires in the lifecycle owner and the
 * other delegates, and the other applies a style to a MapboxMap and reports each loading stage
 * through callbacks.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapboxMap
import com.garritix.android.ui.map.base.MapboxStyleInfo

interface MapUIDelegate {

    fun setupMapUIDelegate(
        lifecycleOwner: LifecycleOwner,
        mapVMDelegate: MapVMDelegate,
        progressDialogUIDelegate: ProgressDialogUIDelegate,
        dialogUIDelegate: DialogUIDelegate
    )

    fun setupMap(
        mapboxStyleInfo: MapboxStyleInfo?,
        onMapInstancesLoaded: (Boolean) -> Unit,
        onSetStateSourcesAndLayers: (MapboxStyleInfo) -> Unit,
        onSetupToolSelectionAction: () -> Unit,
        onMapStyleLoaded: (Boolean) -> Unit,
        onLoadMapInstances: () -> Unit,
        mapboxMap: MapboxMap
    )
}
