/*
 * Creates, shows and removes a MapGetDirectionsFragment inside a bottom sheet container.
 * setupGetDirectionsUIDelegate must be called first: it stores the fragment manager, container,
 * selection controller and annotation manager, which showGetDirections reads when it builds the
 * fragment, and it registers for lifecycle events. Only one fragment is tracked at a time, in
 * mapGetDirectionsFragment. That field is set after the fragment is placed and cleared when the
 * fragment reports it has finished or the owner is destroyed. On ON_DESTROY every stored reference
 * is dropped.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.helper.remove
import com.garritix.android.helper.replace
import com.garritix.android.ui.map.direction.map.MapGetDirectionsFragment
import com.garritix.model.map.geometry.LandIdPoint

class GetDirectionsUIDelegateImpl : GetDirectionsUIDelegate, LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null
    private var bottomSheetContainer: FrameLayout? = null
    private var mapSelectionController: MapSelectionController? = null
    private var pointAnnotationManager: PointAnnotationManager? = null

    /**
     * Non-null means a fragment was created and not yet removed; showGetDirections checks this so
     * it does not open a second one.
     */
    private var mapGetDirectionsFragment: MapGetDirectionsFragment? = null

    override fun setupGetDirectionsUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        mapSelectionController: MapSelectionController,
        pointAnnotationManager: PointAnnotationManager?
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.fragmentManager = fragmentManager
        this.bottomSheetContainer = bottomSheetContainer
        this.mapSelectionController = mapSelectionController
        this.pointAnnotationManager = pointAnnotationManager

        lifecycleOwner.lifecycle.addObserver(this@GetDirectionsUIDelegateImpl)
    }

    override fun showGetDirections(
        destination: LandIdPoint?,
        mapView: MapView,
        mapboxMap: MapboxMap,
        canGetDirections: Boolean,
        onGetDirectionsPermissionRejected: () -> Unit,
        requestLocationPermissionIfNeeded: (withPermissionResult: () -> Unit) -> Unit,
        onGetDirectionsOpened: () -> Unit,
        onGetDirectionsFinished: () -> Unit
    ) {
        // There are three cases. If directions are not allowed, only the rejection callback runs.
        // If they are allowed and a fragment is already tracked, nothing happens. Otherwise a
        // fragment is built inside the permission callback.
        if (!canGetDirections) { onGetDirectionsPermissionRejected() }
        else if (mapGetDirectionsFragment == null) {
            // The fragment is built only when the caller runs this block, so if the permission
            // handler never calls it, nothing opens.
            requestLocationPermissionIfNeeded {
                MapGetDirectionsFragment().apply {
                    this.mapView = mapView
                    this.mapboxMap = mapboxMap
                    destination?.let { toPinAddress = it }
                    // The finish hook removes the fragment and clears the reference before it
                    // notifies the caller, so a later showGetDirections can open a new fragment.
                    onFinish = {
                        removeGetDirectionsFragment()
                        onGetDirectionsFinished()
                    }
                    // Runs only after the fragment reports that it has loaded, and does nothing if
                    // no controller was stored in setup.
                    onFragmentLoaded = {
                        // Pass the shared MapSelectionController to the MapGetDirectionsFragment
                        mapSelectionController?.let { setSelectionController(it) }
                    }
                    pointAnnotationManager = this@GetDirectionsUIDelegateImpl.pointAnnotationManager
                }.also {
                    onGetDirectionsOpened()

                    // If the container is null or no fragment manager was stored, nothing is
                    // placed. The fragment is still recorded, and onGetDirectionsOpened has
                    // already run.
                    bottomSheetContainer?.id?.also { id ->
                        fragmentManager?.replace(
                            id,
                            it,
                            "Map Get Directions Bottom Sheet"
                        )
                    }
                    mapGetDirectionsFragment = it
                }
            }
        }
    }

    /**
     * Called only from the fragment's onFinish hook; it does nothing when no fragment is tracked.
     */
    private fun removeGetDirectionsFragment() {
        mapGetDirectionsFragment?.let {
            fragmentManager?.remove(it)
            mapGetDirectionsFragment = null
        }
    }

    /**
     * Only asks the sheet to hide and does not clear the reference itself. onClosed runs right
     * away, whether or not a fragment is tracked.
     */
    override fun closeGetDirectionsFragment(onClosed: (() -> Unit)?) {
        mapGetDirectionsFragment?.hideSheet()
        onClosed?.invoke()
    }

    /**
     * True when the tracked fragment is either visible or added to a manager; false when no
     * fragment is tracked.
     */
    override fun isGetDirectionsFragmentShowing() =
        mapGetDirectionsFragment?.isVisible == true || mapGetDirectionsFragment?.isAdded == true

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner?.lifecycle?.removeObserver(this)

            mapGetDirectionsFragment = null
            fragmentManager = null
            bottomSheetContainer = null
            lifecycleOwner = null
            mapSelectionController = null
            pointAnnotationManager = null
        }
    }
}
