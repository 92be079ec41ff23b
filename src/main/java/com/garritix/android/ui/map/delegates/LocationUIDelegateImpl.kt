/*
 * Connects a map screen's location UI to its view-model delegates. setupLocationUIDelegateImpl
 * must run first: it stores the views and delegates, registers this object for lifecycle events
 * and starts observing location clicks and messages. Camera following moves between FOLLOW and
 * NONE through setCameraMode, which drives the Mapbox viewport, reports the mode through a
 * callback that tints the my-location button, and publishes it through a StateFlow. A viewport
 * status observer reports the same modes when the viewport enters or leaves the follow-puck state.
 * Messages appear as Compose dialogs in the supplied ComposeView, and ON_DESTROY drops the view
 * and delegate references.
 */
package com.garritix.android.ui.map.delegates

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.maps.plugin.viewport.R as LibraryR
import com.garritix.android.R
import com.garritix.android.databinding.LayoutMapBottomButtonsBinding
import com.garritix.android.helper.changeLocationMarker
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.observe
import com.garritix.android.helper.setBearing
import com.garritix.android.helper.value
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.base.CameraFollowMode
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class LocationUIDelegateImpl :
    LocationUIDelegate,
    LifecycleEventObserver {

    //region Delegates
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Unlike the other references, this one is not cleared in onStateChanged.
     */
    private var mapboxVMDelegate: MapboxVMDelegate? = null
    private var mapView: MapView? = null
    /**
     * Derived from mapView, so it is null before setup and after ON_DESTROY; the location-services
     * dialog is then skipped.
     */
    private val context: Context?
        get() = mapView?.context
    private var locationVMDelegate: LocationVMDelegate? = null
    private var composeView: ComposeView? = null
    private var buttonMyLocation: FloatingActionButton? = null
    override var locationRequestType: LocationRequestType? = null
    /**
     * Compose state read inside setContent, so setting it to false from a dialog button recomposes
     * the content and removes the dialog.
     */
    private var showDialog by mutableStateOf(false)

    /**
     * Starts as NONE. StateFlow ignores equal values, so emitting the current mode again does not
     * notify collectors.
     */
    private val _cameraFollowMode = MutableStateFlow(CameraFollowMode.NONE)
    override val cameraFollowMode: StateFlow<CameraFollowMode> = _cameraFollowMode
    /**
     * Holds the latest emitter so each setCameraMode call cancels the previous one.
     */
    private var cameraModeJob: Job? = null

    override val syncWithLocationPuckBearing: FollowPuckViewportStateBearing =
        FollowPuckViewportStateBearing.SyncWithLocationPuck
    override val staticBearing: FollowPuckViewportStateBearing =
        FollowPuckViewportStateBearing.Constant(bearing = 0.0)
    /**
     * Built lazily on first use with a constant bearing of 0 and no pitch; the result is cached
     * even when mapView or its viewport was null at that moment.
     */
    override val followPuckViewportState by lazy {
        mapView?.let { mapView ->
            mapView.viewport?.makeFollowPuckViewportState(
                FollowPuckViewportStateOptions.Builder()
                    .bearing(staticBearing).pitch(0.0).build()
            )
        }
    }
    // endregion

    override fun setupLocationUIDelegateImpl(
        lifecycleOwner: LifecycleOwner,
        locationVMDelegate: LocationVMDelegate,
        mapboxVMDelegate: MapboxVMDelegate,
        mapView: MapView,
        buttonMyLocation: FloatingActionButton?,
        composeView: ComposeView?,
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.mapView = mapView
        this.buttonMyLocation = buttonMyLocation
        this.locationVMDelegate = locationVMDelegate
        this.mapboxVMDelegate = mapboxVMDelegate
        this.composeView = composeView
        // Must follow the assignments above, because the observer setup reads lifecycleOwner and
        // locationVMDelegate.
        initLifecycleObserver()
    }

    private fun initLifecycleObserver() {
        lifecycleOwner?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(this)
            locationVMDelegate?.let { locationVMDelegate ->

                lifecycleOwner.observe(locationVMDelegate.locationClick, ::locationClick)

                // Shows the message with a single OK button, because the empty cancel text hides
                // the negative button, and the dialog cannot be dismissed from outside.
                lifecycleOwner.observe(locationVMDelegate.locationMessage) { message ->
                    showMessageDialog(
                        title = R.string.current_location,
                        message = message.value(),
                        cancelText = R.string.empty_string,
                        isCancelable = false
                    )
                }
            }
        }
    }

    /**
     * When the viewport is idle the bearing is reset to constant. Otherwise each call swaps
     * between constant and puck-synced bearing. Example: constant → synced on the first tap while
     * following, then synced → constant on the next tap.
     */
    override fun updateFollowPuckViewportState() {
        val viewport = mapView?.viewport
        if (viewport?.status == ViewportStatus.Idle) {
            followPuckViewportState?.setBearing(staticBearing)
        } else {
            if (followPuckViewportState?.options?.bearing == staticBearing) {
                followPuckViewportState?.setBearing(syncWithLocationPuckBearing)
            } else if (followPuckViewportState?.options?.bearing == syncWithLocationPuckBearing) {
                followPuckViewportState?.setBearing(staticBearing)
            }
        }
    }

    override fun showCurrentLocationMarker(
        onTracking: Boolean?,
        isMapBeingOpened: Boolean,
    ) {
        val (puckIcon, puckBearing) = getPuckIcons(onTracking)
        mapView?.changeLocationMarker(puckIcon, puckBearing)
        // While the map is first opening, the bearing of the follow state is left as it is.
        if (!isMapBeingOpened) {
            updateFollowPuckViewportState()
        }
    }

    override fun setCameraMode(
        cameraMode: CameraFollowMode,
        onViewportStateChanged: ((newMode: CameraFollowMode) -> Unit)
    ) {
        when(cameraMode) {
            CameraFollowMode.FOLLOW -> {
                followPuckViewportState?.let { followPuckViewportState ->
                    mapView?.let { mapView ->
                        mapView.viewport?.transitionTo(
                            followPuckViewportState,
                        )
                    }
                }
            }
            CameraFollowMode.NONE -> {
                mapView?.let { mapView ->
                    mapView.viewport?.idle()
                }
            }
        }
        // The callback runs right away, before the camera transition finishes.
        onViewportStateChanged(cameraMode)

        cameraModeJob?.cancel()
        cameraModeJob = lifecycleOwner?.lifecycleScope?.launch {
            lifecycleOwner?.let {
                // Re-emits whenever the lifecycle reaches STARTED again; because the flow keeps
                // only distinct values, this only re-applies the mode this call set.
                it.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    _cameraFollowMode.emit(cameraMode)
                }
            }
        }
    }

    /**
     * If the camera is following the user, set it to none
     */
    override fun disableCameraFollowMode() {
        // Calling this while the mode is already NONE does nothing, so the viewport is not idled
        // again and the button is not re-tinted.
        if (cameraFollowMode.value == CameraFollowMode.FOLLOW) {
            setCameraMode(CameraFollowMode.NONE) {
                updatedMyLocationButton(it)
            }
        }
    }

    override fun setUpViewportStatusObserver(
        onViewportStateChanged: ((newMode: CameraFollowMode) -> Unit)
    ) {
        val onViewportStatusChangedListener =
            ViewportStatusObserver { fromStatus, toStatus, _ ->
                var newMode = if (fromStatus == followPuckViewportState?.let { ViewportStatus.State(it) } || toStatus == ViewportStatus.Idle) {
                    CameraFollowMode.NONE
                } else {
                    null
                }
                // Entering the follow-puck state takes precedence
                if (toStatus == followPuckViewportState?.let { ViewportStatus.State(it) }) {
                    newMode = CameraFollowMode.FOLLOW
                }
                newMode?.let { onViewportStateChanged(it) }
            }
        val viewport = mapView?.viewport
        viewport?.addStatusObserver(onViewportStatusChangedListener)
    }

    /**
     * Returns the puck drawable paired with an optional bearing drawable. Tracking gets the tour
     * icon with no bearing image; false or null gets the default puck with the Mapbox bearing
     * icon.
     */
    override fun getPuckIcons(onTracking: Boolean?): Pair<Int, Int?> {
        return if (onTracking == true) {
            R.drawable.ic_tour_bearing to null
        } else {
            R.drawable.ic_puck_icon to LibraryR.drawable.mapbox_user_bearing_icon
        }
    }

    override fun toggleMapLocation(
        mapEntity: MapEntity,
        onTracking: Boolean?,
        isMapBeingOpened: Boolean,
        mapHasTools: Boolean,
        fitToGeometryVMDelegate: FitToGeometryVMDelegate,
        requestLocationPermissionIfNeeded: (afterPermissionGranted: () -> Unit) -> Unit
    ) {
        // With location disabled there is no permission request: the user is told to turn on
        // location services and the map fits to the entity's state instead.
        if (locationVMDelegate?.isLocationEnabled() == true) {
            requestLocationPermissionIfNeeded {
                showCurrentLocationMarker(
                    onTracking,
                    isMapBeingOpened,
                )

                // Example: opening a map with tools while not tracking skips the zoom; the same
                // opening while tracking, or any later tap, zooms.
                if (!(isMapBeingOpened && mapHasTools) || onTracking == true) {
                    zoomInToCurrentLocation(
                        mapEntity = mapEntity,
                        isMapBeingOpened = isMapBeingOpened,
                        fitToGeometryVMDelegate = fitToGeometryVMDelegate
                    )
                }
            }
        } else {
            context?.getString(R.string.location_services_msg)?.let { message ->
                showMessageDialog(
                    title = R.string.location_services,
                    message = message,
                    cancelText = R.string.empty_string
                )
            }
            fitToGeometryVMDelegate.fitToStateIfNeeded(mapEntity)
        }
    }

    private fun zoomInToCurrentLocation(
        mapEntity: MapEntity,
        isMapBeingOpened: Boolean,
        fitToGeometryVMDelegate: FitToGeometryVMDelegate
    ) {
        try {
            locationVMDelegate?.logShowMyLocation()

            // On opening, the camera jumps once to the fetched location, or fits to the entity's
            // state if the location fetch fails. On later taps it switches to continuous
            // following.
            if (isMapBeingOpened) {
                locationVMDelegate?.getCurrentUserLocation(
                    onSuccess = { point ->
                        mapboxVMDelegate?.zoomToLocation(point)
                    },
                    onFailure = {
                        fitToGeometryVMDelegate.fitMapToState(mapEntity)
                    }
                )
            } else {
                setCameraMode(CameraFollowMode.FOLLOW) {
                    updatedMyLocationButton(it)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun updatedMyLocationButton(newMode: CameraFollowMode?) {
        // A null mode leaves the button unchanged. NONE tints it gray, and any other mode tints it
        // with the link color.
        buttonMyLocation?.let { buttonMyLocation ->
            newMode?.let { newMode ->
                val context = buttonMyLocation.context
                val tintColor = if (newMode == CameraFollowMode.NONE) {
                    context.getCompatColor(R.color.gray_scale_700)
                } else {
                    context.getCompatColor(R.color.links_300)
                }
                buttonMyLocation.contentBackground?.setTint(tintColor)
            }
        }
    }

    override fun locationClick(point: LandIdPoint?) {
        // A null point is ignored. Location messages are shown by the locationMessage observer set
        // up in initLifecycleObserver.
        point?.let {
            locationVMDelegate?.getLocationMessage(it)
        }
    }

    private fun showMessageDialog(
        @StringRes title: Int,
        message: String,
        @StringRes confirmText: Int = R.string.ok_capital,
        @StringRes cancelText: Int = R.string.cancel,
        isCancelable: Boolean = true,
        confirmHandler: () -> Unit = {},
        cancelHandler: () -> Unit = {},
    ) {
        // Set before setContent so that the new composition shows the dialog on its first pass.
        showDialog = true

        composeView?.apply {
            // Each call replaces the view's content, so only the latest dialog stays on screen;
            // the composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LandIdTheme {
                    if (showDialog) {
                        // Remembered per handler so the same lambda instance is reused across
                        // recompositions. Both wrappers hide the dialog before running the
                        // caller's handler.
                        val onConfirm = remember(confirmHandler) {
                            {
                                showDialog = false
                                confirmHandler()
                            }
                        }
                        val onCancel = remember(cancelHandler) {
                            {
                                showDialog = false
                                cancelHandler()
                            }
                        }
                        MessageDialog(
                            title = stringResource(title),
                            message = message,
                            onPositiveButtonClick = onConfirm,
                            isCancelable = isCancelable,
                            onDismissRequest = onCancel,
                            buttonConfig = DefaultButtonConfig(
                                positiveButton = confirmText,
                                onPositiveButtonClick = onConfirm,
                                negativeButton = cancelText,
                                onNegativeButtonClick = onCancel,
                                showPositiveOnly = cancelText == R.string.empty_string
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Assumes the container root is a direct child of a CoordinatorLayout; otherwise the cast
     * throws ClassCastException.
     */
    override fun anchorMyLocation(anchorResId: Int, bottomButtonsContainer: LayoutMapBottomButtonsBinding?) {
        bottomButtonsContainer?.let { container ->
            (container.root.layoutParams as CoordinatorLayout.LayoutParams).run {
                anchorId = anchorResId
                // Assigning the params back makes the view re-lay itself out, so the new anchor
                // takes effect.
                container.root.layoutParams = this
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is handled. Afterwards the nulled references make the view-dependent
        // calls do nothing, and cameraModeJob ends with lifecycleScope.
        if(event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycleOwner?.lifecycle?.removeObserver(this)
            this.locationRequestType = null
            this.lifecycleOwner = null
            this.mapView = null
            this.locationVMDelegate = null
            this.composeView = null
            this.buttonMyLocation = null
        }
    }
}
