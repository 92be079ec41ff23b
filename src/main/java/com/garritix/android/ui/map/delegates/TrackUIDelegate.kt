/*
 * Declares the contract for the map screen's tracking UI. Setup binds it to a TrackVMDelegate, a
 * lifecycle owner, the menu and end-track buttons and an optional map view. Starting reports its
 * outcome through callbacks, and stopping takes the tools, label layer and image resources it
 * needs.
 */
package com.garritix.android.ui.map.delegates

import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.tool.core.Tool

interface TrackUIDelegate {

    fun isTrackRunning(): Boolean

    fun setupTrackUIDelegate(
        trackVMDelegate: TrackVMDelegate,
        lifecycleOwner: LifecycleOwner,
        menuFabButton: ComposeView,
        endTrackButton: Button,
        mapView: MapView?
    )

    fun startTracking(
        onStartTrackingSucceeded: (() -> Unit),
        onStartTrackingFailed: ((Throwable) -> Unit)
    )

    fun stopTracking(
        tools: List<Tool>,
        labelLayer: BaseMaprightLayer?,
        topImageResId: Int,
        bearingImageResId: Int?,
        onStopTracking: (() -> Unit)
    )
}
