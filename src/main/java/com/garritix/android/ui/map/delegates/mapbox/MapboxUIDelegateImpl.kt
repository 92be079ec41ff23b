/*
 * Manages a Mapbox map view inside a fragment-supplied container: it creates the view, its
 * point-pin annotations, the compass, the attribution and the 3D tilt button. Views, callbacks and
 * the view-model delegate are handed over through setupMapboxUIDelegate, and every other method
 * reads them as nullable fields, doing nothing when one is missing. Map state changes go two ways:
 * tilt and zoom changes are forwarded to the MapboxVMDelegate, and some camera moves are run on
 * that delegate's MapboxMap. On ON_DESTROY the view, container and callback references are
 * dropped, so later calls quietly do nothing.
 */
package com.garritix.android.ui.map.delegates.mapbox

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationLongClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.plugin.viewport.viewport
import com.garritix.android.R
import com.garritix.android.databinding.Layout3dButtonBinding
import com.garritix.android.helper.CompassConfig
import com.garritix.android.helper.createHomeMapPin
import com.garritix.android.helper.createLocationPin
import com.garritix.android.helper.dpToPx
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.observe
import com.garritix.android.helper.removeAnnotation
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.helper.update3DButton
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.model.map.geometry.LandIdPoint

class MapboxUIDelegateImpl: MapboxUIDelegate,
    LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var mapViewRef: MapView? = null
    private var mapViewContainer: FrameLayout? = null
    private var topButtonsBarrier: View? = null
    private var barrierLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?  = null
    private var fragmentManager: FragmentManager? = null

    private var mapboxVMDelegate: MapboxVMDelegate? = null

    private var button3DLayout: Layout3dButtonBinding? = null

    private var showOnboarding3DDialog: ((List<Onboarding3DItem>) -> Unit)? = null

    // Lazy initialization, only if there is a MapView
    private val pointAnnotationManager: PointAnnotationManager? by lazy {
        val annotationApi = mapView?.annotations
        val manager = annotationApi?.createPointAnnotationManager(
            AnnotationConfig(
                layerId = "points_layer"
            )
        )

        manager?.apply {
            iconAllowOverlap = true
            textAllowOverlap = true
        }

        manager
    }

    /**
     * Only stores references and registers nothing. It must run before initMapView and
     * prepareMapStyle, because both read the container and the view-model delegate stored here.
     */
    override fun setupMapboxUIDelegate(
        lifecycleOwner: LifecycleOwner,
        mapboxVMDelegate: MapboxVMDelegate,
        fragmentManager: FragmentManager,
        mapViewContainer: FrameLayout?,
        topButtonsBarrier: View?,
        showOnboarding3DDialog: ((List<Onboarding3DItem>) -> Unit)?,
        button3DLayout: Layout3dButtonBinding?
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.fragmentManager = fragmentManager
        this.mapboxVMDelegate = mapboxVMDelegate
        this.mapViewContainer = mapViewContainer
        this.topButtonsBarrier = topButtonsBarrier
        this.showOnboarding3DDialog = showOnboarding3DDialog
        this.button3DLayout = button3DLayout
    }

    /**
     * Flips the pitch gesture and treats the new state as 3D on or off. The same boolean goes to
     * the view model (to tilt or flatten the camera) and to the button's look, which keeps the two
     * in step.
     */
    private fun toggle3DView() {
        mapView?.let { mapView ->
            val current3DStatus = mapView.gestures.pitchEnabled
            val new3DStatus = current3DStatus.not()
            mapView.gestures.pitchEnabled = new3DStatus
            mapboxVMDelegate?.toggle3DMap(shouldTiltCamera = new3DStatus)
            button3DLayout?.update3DButton(new3DStatus)
        }
    }

    override val mapboxMap: MapboxMap? get() = mapView?.getMapboxMap()

    /**
     * A MapView is only built when a container was supplied, and it fills the container. It starts
     * in 2D with pitch gestures off and the scale bar hidden. Each camera pitch change is passed
     * to the view model, and the callback only runs if a view now exists.
     */
    override fun initMapView(
        mapInitOptions: MapInitOptions,
        onMapViewInitialized: (MapView) -> Unit
    ) {
        mapViewContainer?.apply {
            mapViewRef = MapView(context, mapInitOptions)
            mapView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            addView(mapView)
            mapView?.apply {
                gestures.pitchEnabled = false
                scalebar.enabled = false
                mapboxVMDelegate?.let { vmDelegate ->
                    camera.addCameraPitchChangeListener { pitch -> vmDelegate.onPitchChange(pitch) }
                }
            }
        }
        // A view holds a single click listener, so a later call to setup3DFeature replaces this
        // toggle with its own handler.
        button3DLayout?.button3DContainer?.setOnClickListener { toggle3DView() }
        mapView?.let { onMapViewInitialized(it) }
    }

    /**
     * Reports the current gesture state again with isManuallyTriggered set to false, so the view
     * model can tell this re-sync apart from a tap by the user.
     */
    override fun checkIf3DIsActive() {
        mapView?.let {
            val is3DActive = it.gestures.pitchEnabled
            mapboxVMDelegate?.toggle3DMap(shouldTiltCamera = is3DActive, isManuallyTriggered = false)
        }
    }

    override fun deleteAllPoints() {
        pointAnnotationManager?.deleteAll()
    }

    override fun changeLocationMarker(topImage: Drawable?, bearingImage: Drawable?) {
        mapView?.apply {
            changeLocationMarker(topImage, bearingImage)
            // Puts the viewport plugin into its idle state, so no follow state keeps steering the
            // camera after the marker changes.
            viewport.idle()
        }
    }

    override fun setupCompass(extraTopMargin: Int) {
        setupCompassWithConfig(CompassConfig(topButtonsBarrier), extraTopMargin)
    }

    /**
     * Finds the top margin in pixels in one of three ways. Example: a barrier at screen y=100 with
     * height 48 gives 148, plus 8dp (16px at density 2) gives 164, and an extraTopMargin of 10
     * gives 174. Any other anchor uses its bare bottom edge. Without an anchor, config.topMargin
     * is used as given, while rightMargin is converted from dp.
     */
    override fun setupCompassWithConfig(config: CompassConfig, extraTopMargin: Int) {
        mapViewContainer?.context?.let { context ->
            val calculatedTopMargin = when {
                config.anchorView != null && config.anchorView == topButtonsBarrier -> {
                    // Special case for barrier - add 8dp spacing
                    getAnchorViewBottomPosition(config.anchorView!!) + context.dpToPx(8f)
                }
                config.anchorView != null -> {
                    // Other anchor views - use exact bottom position
                    getAnchorViewBottomPosition(config.anchorView!!)
                }
                else -> {
                    // Fallback to static margins
                    config.topMargin
                }
            }
            
            val finalTopMarginPx = calculatedTopMargin + extraTopMargin
            val rightMarginPx = context.dpToPx(config.rightMargin)
            
            mapView?.compass?.let { compass ->
                // Position compass beneath top buttons
                compass.marginTop = finalTopMarginPx.toFloat()
                compass.marginRight = rightMarginPx.toFloat()
                compass.image = ImageHolder.from(R.drawable.ic_compass)
            }
        }
    }

    /**
     * Uses screen coordinates, so the result includes anything above the window's content, such as
     * the status bar. Before layout both the position and the height can still be 0, which is why
     * the global layout listener recomputes the compass margin.
     */
    private fun getAnchorViewBottomPosition(anchorView: View): Int {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        return location[1] + anchorView.height
    }

    override fun enableCompass() {
        mapView?.compass?.let { compass ->
            compass.enabled = true
        }
    }

    override fun disableCompass() {
        mapView?.compass?.let { compass ->
            compass.enabled = false
        }
    }

    /**
     * The order matters: the layout listener is removed while topButtonsBarrier is still set, and
     * the observer is removed while lifecycleOwner is still set, before those fields are cleared.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeGlobalLayoutListener()
            mapboxVMDelegate = null
            button3DLayout = null
            mapViewContainer = null
            topButtonsBarrier = null
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            mapViewRef = null
            showOnboarding3DDialog = null
        }
    }

    override fun removeGlobalLayoutListener() {
        topButtonsBarrier?.viewTreeObserver?.removeOnGlobalLayoutListener(barrierLayoutListener)
        barrierLayoutListener = null
    }

    /**
     * The actions callback only runs when the manager exists and createHomeMapPin returns a pin,
     * and it receives that pin together with the instance it stands for.
     */
    override fun dropPin(
        pinInstance: ToolInstanceWithGeometry,
        point: LandIdPoint,
        actions: ((PointAnnotation, ToolInstanceWithGeometry) -> Unit)?
    ) {
        pointAnnotationManager
            ?.let { annotationManager ->
                val pin = annotationManager.createHomeMapPin(point = point)
                pin?.let {
                    actions?.invoke(it, pinInstance)
                }
            }
    }

    override fun removePointAnnotation(pointAnnotation: PointAnnotation) {
        pointAnnotationManager?.removeAnnotation(annotation = pointAnnotation)
    }

    /**
     * A click returns the caller's result, which tells the manager whether the event was handled.
     * A long click first makes the pin draggable and pushes that change with update before the
     * caller is told, and it always reports the event as handled.
     */
    override fun setupPinSelectionHandler(
        onClick: (PointAnnotation) -> Boolean,
        onLongClick: (PointAnnotation) -> Unit
    ) {
        // Handle annotation click
        pointAnnotationManager?.addClickListener(OnPointAnnotationClickListener { pin ->
           return@OnPointAnnotationClickListener onClick(pin)
        })
        // Handle annotation long click
        pointAnnotationManager?.addLongClickListener(OnPointAnnotationLongClickListener { pin ->
            pin.isDraggable = true
            pointAnnotationManager?.update(pin)
            onLongClick(pin)
            true
        })
    }

    override val annotationManager: PointAnnotationManager? get() = pointAnnotationManager

    override fun addDragListener(onDrag: OnPointAnnotationDragListener) {
        pointAnnotationManager?.addDragListener(onDrag)
    }

    /**
     * Changing the annotation object does not redraw it. The update call is what makes the pin
     * move on the map.
     */
    override fun updatePoint(annotation: PointAnnotation, point: LandIdPoint) {
        annotation.point = point.toMapboxPoint()
        pointAnnotationManager?.update(annotation)
    }

    /**
     * The icon name here has to match the filter in clearSearchPins, or search pins would no
     * longer be found and removed. These pins are created non-draggable.
     */
    override fun createSearchByLocationPin(point: LandIdPoint): PointAnnotation? {
        val rotatableMapPin: Boolean = false
        return pointAnnotationManager?.createLocationPin(
            point = point,
            isDraggable = rotatableMapPin,
            iconName = "search_icon_name"
        )
    }

    /**
     * Does nothing without a 3D button. It turns pitch gestures on and replaces the button's click
     * handler: from now on a tap may show onboarding and always asks for a manually triggered
     * tilt, instead of toggling.
     */
    override fun setup3DFeature() {
        button3DLayout?.let { layout ->
            mapView?.apply {
                gestures.pitchEnabled = true
            }
            layout.button3DContainer.setOnClickListener {
                show3DOnboardingDialogIfRequired()
                mapboxVMDelegate?.toggle3DMap(shouldTiltCamera = true, isManuallyTriggered = true)
            }
            layout.button3DContainer.fadeIn()
        }
    }

    /**
     * The view model decides whether onboarding is due and passes the items to show. The dialog
     * callback is only invoked then, and only if one was supplied.
     */
    private fun show3DOnboardingDialogIfRequired() {
        mapboxVMDelegate?.let { mapboxVMDelegate ->
            mapboxVMDelegate.shouldShow3DOnboarding { onboardingItems ->
                showOnboarding3DDialog?.invoke(onboardingItems)
            }
        }
    }

    /**
     * A null status is ignored, so the button keeps its last look.
     */
    override fun on3DToggled(is3DActive: Boolean?) {
        is3DActive?.let { button3DLayout?.update3DButton(it) }
    }

    /**
     * Each layout pass re-runs setupCompass, so the compass follows the barrier whenever it moves
     * or changes size. The listener is kept in a field so that removeGlobalLayoutListener can
     * detach the same instance.
     */
    override fun setupGlobalLayoutListener(extraTopMargin: Int) {
        barrierLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            setupCompass(extraTopMargin)
        }
        topButtonsBarrier?.let { topButtonsBarrier ->
            topButtonsBarrier.viewTreeObserver?.addOnGlobalLayoutListener(barrierLayoutListener)
        }
    }

    /**
     * Returns early once the container is gone, for example after ON_DESTROY. The logo sits 20dp
     * from the left and the attribution icon 108dp from the left, so the icon is placed to the
     * right of the logo. Both use bottomPadding as raw pixels.
     */
    override fun setMapBoxAttributionPosition(bottomPadding: Int) {
        if (mapViewContainer == null) return

        mapView?.let { mapView ->
            mapView.logo.apply {
                marginLeft = mapView.context.dpToPx(ATTRIBUTION_LOGO_LEFT).toFloat()
                marginBottom = bottomPadding.toFloat()
                enabled = true
            }
            mapView.attribution.apply {
                marginLeft = mapView.context.dpToPx(ATTRIBUTION_ICON_LEFT).toFloat()
                marginBottom = bottomPadding.toFloat()
                enabled = true
                iconColor = mapView.context.getCompatColor(colorRes = R.color.white)
            }
        }
    }

    override fun setIdleViewPort() {
        mapView?.apply {
            viewport.idle()
        }
    }

    override val mapView: MapView? get() = mapViewRef

    /**
     * Only acts when a 3D button exists. Pitch gestures are switched off and the view model's map
     * is eased back to pitch 0 with default animation options.
     */
    override fun resetTo2DMap() {
        if (button3DLayout == null) return
        mapView?.apply {
            gestures.pitchEnabled = false
        }
        mapboxVMDelegate?.mapboxMap?.apply {
            easeTo(
                CameraOptions.Builder()
                    .pitch(0.0)
                    .build()
            )
        }
    }

    /**
     * Calls setup3DFeature only while pitch gestures are off. Because initMapView switches them
     * off, the first call after creating the view sets up the 3D feature.
     */
    override fun update3DStatus() {
        when (mapView) {
            null -> Unit
            else -> if (mapView?.gestures?.pitchEnabled == false) {
                this.setup3DFeature()
            }
        }
    }

    /**
     * Only ever zooms out, so it works as a ceiling. Example: a current zoom of 15 with a limit of
     * 12 eases to 12, while a current zoom of 10 leaves the camera alone.
     */
    override fun checkZoom(zoom: Double) {
        mapboxVMDelegate?.let { vm ->
            if (vm.currentZoom > zoom) {
                easeCameraToZoom(zoom)
            }
        }
    }

    /**
     * The move is animated over ANIMATION_DURATION (300 ms) and only changes zoom. Center, pitch
     * and bearing are left as they are.
     */
    private fun easeCameraToZoom(zoom: Double) {
        mapboxVMDelegate?.let { vm ->
            vm.mapboxMap?.apply {
                easeTo(
                    CameraOptions.Builder()
                        .zoom(zoom)
                        .build(),
                    MapAnimationOptions.Builder().duration(ANIMATION_DURATION).build()
                )
            }
        }
    }

    /**
     * Order of steps: build the view (only when the view model has init options), set map clicks,
     * observe the style and tool selection, then run initAfterMapStyle. That last call comes
     * straight after the observers are registered, not when a style arrives. Null emissions are
     * skipped in both observers.
     */
    override fun prepareMapStyle(
        isMapClickEnabled: Boolean,
        initAfterMapView: (MapView) -> Unit,
        initAfterMapStyle: () -> Unit,
        onMapStyleLoaded: (Resource<MapboxStyleInfo>) -> Unit,
        onToolInstanceSelected: (Feature) -> Unit,
    ) {
        mapboxVMDelegate?.let { vm ->
            vm.mapInitOptions?.let { mapInitOptions ->
                initMapView(
                    mapInitOptions = mapInitOptions,
                    onMapViewInitialized = {
                        initAfterMapView(it)
                    }
                )
            }
        }

        mapboxVMDelegate?.let { vmDelegate ->
            vmDelegate.setOnMapClickListener(isMapClickEnabled)

            lifecycleOwner?.let { owner ->
                owner.observe(vmDelegate.mapStyle) { it?.let(onMapStyleLoaded) }
            }

            lifecycleOwner?.let { owner ->
                owner.observe(vmDelegate.toolInstanceSelected) { it?.let(onToolInstanceSelected) }
            }
            initAfterMapStyle()
        }
    }

    /**
     * Returns the pins that were removed, or an empty list when there is no manager or no search
     * pin, so callers can tell what vanished.
     */
    override fun clearSearchPins(): List<PointAnnotation> {
        val removedAnnotations = mutableListOf<PointAnnotation>()
        val manager = annotationManager
        if (manager != null) {
            val searchAnnotations = manager.annotations.filter { annotation ->
                annotation.iconImage == "search_icon_name"
            }
            if (searchAnnotations.isNotEmpty()) {
                removedAnnotations.addAll(searchAnnotations)
                manager.delete(searchAnnotations)
            }
        }
        return removedAnnotations
    }

    /**
     * Left margins are in dp and the duration is in milliseconds.
     */
    companion object {
        private const val ATTRIBUTION_LOGO_LEFT = 20f
        const val ATTRIBUTION_DEFAULT_BOTTOM = 10f
        const val ATTRIBUTION_TRIAL_BOTTOM = 25f
        private const val ATTRIBUTION_ICON_LEFT = 108f
        private const val ANIMATION_DURATION = 300L
    }
}
