/*
 * Connects a map view to a FitToGeometryVMDelegate for one lifecycle owner.
 * setupFitToGeometryUIDelegate must run first: it stores the references, registers for lifecycle
 * events and observes parcel-move events. Each such event becomes a camera move offset by the
 * bottom-sheet slider height. Before setup and after ON_DESTROY the references are null, so the
 * public calls do nothing.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.viewport
import com.garritix.android.R
import com.garritix.android.helper.observe
import com.garritix.android.model.map.MapEntity
import com.garritix.common.models.CommonResource
import com.garritix.common.models.dataOrNull
import com.garritix.model.map.geometry.LandIdPoint

class FitToGeometryUIDelegateImpl : FitToGeometryUIDelegate, LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var fitToGeometryVMDelegate: FitToGeometryVMDelegate? = null
    private var mapView: MapView? = null

    override fun setupFitToGeometryUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fitToGeometryVMDelegate: FitToGeometryVMDelegate,
        mapView: MapView?
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.fitToGeometryVMDelegate = fitToGeometryVMDelegate
        this.mapView = mapView
        lifecycleOwner.lifecycle.addObserver(this)
        lifecycleOwner.observe(fitToGeometryVMDelegate.moveToParcelOnMapEvent, ::onMoveToParcelOnMapEvent)
    }

    override fun fitToStateIfNeeded(mapEntity: MapEntity) {
        fitToGeometryVMDelegate?.fitToStateIfNeeded(mapEntity)
    }

    override fun fitToToolBounds(mapEntity: MapEntity, bottomOffsetDp: Int, isMapOpening: Boolean) {
        // Puts the Mapbox viewport plugin into its idle state before fitting, so a running
        // viewport state does not keep moving the camera.
        mapView?.viewport?.idle()
        fitToGeometryVMDelegate?.fitToGeometry(mapEntity, bottomOffsetDp, isMapOpening)
    }

    private fun onMoveToParcelOnMapEvent(bounds: CommonResource<List<LandIdPoint>>?) {
        // A null event, or a resource without data, is ignored.
        val ldPoints = bounds?.dataOrNull ?: return
        // getDimension returns pixels as a Float, which is truncated here. Without a view or
        // context, 320 is used instead.
        val sliderHeight = mapView?.context?.resources?.getDimension(R.dimen.bottomsheet_slider_collapsed_height)?.toInt() ?: 320
        fitToGeometryVMDelegate?.moveCameraToParcelBounds(ldPoints, sliderHeight)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // On destroy, all references are dropped so the view and the owner are not held
                // past the owner's lifetime.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
                fitToGeometryVMDelegate = null
                mapView = null
            }
            else -> { /* no-op */ }
        }
    }
}
