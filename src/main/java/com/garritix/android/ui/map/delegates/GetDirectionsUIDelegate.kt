/*
 * Contract for showing and closing a get-directions bottom sheet on the map. Setup supplies the
 * lifecycle owner, fragment manager, optional container, shared selection controller and optional
 * point annotation manager. showGetDirections then opens the screen and sends permission checks
 * and open and finish events through callbacks from the caller.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.model.map.geometry.LandIdPoint

interface GetDirectionsUIDelegate {
    fun setupGetDirectionsUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        mapSelectionController: MapSelectionController,
        pointAnnotationManager: PointAnnotationManager?
    )

    /**
     * Because destination defaults to null and comes first, callers that leave it out must name
     * the arguments that follow.
     */
    fun showGetDirections(
        destination: LandIdPoint? = null,
        mapView: MapView,
        mapboxMap: MapboxMap,
        canGetDirections: Boolean,
        onGetDirectionsPermissionRejected: () -> Unit,
        requestLocationPermissionIfNeeded: (withPermissionResult: () -> Unit) -> Unit,
        onGetDirectionsOpened: () -> Unit,
        onGetDirectionsFinished: () -> Unit
    )

    /**
     * onClosed is optional and defaults to null.
     */
    fun closeGetDirectionsFragment(onClosed: (() -> Unit)? = null)

    fun isGetDirectionsFragmentShowing(): Boolean
}
