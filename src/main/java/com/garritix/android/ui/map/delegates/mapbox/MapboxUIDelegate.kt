/*
 * Declares the view-side contract for a Mapbox map screen. It exposes the map, its view and a
 * point annotation manager, and groups operations for the compass, layout listeners, pins, search
 * pins, the location marker and 3D mode. setupMapboxUIDelegate links this side to a
 * MapboxVMDelegate, using a lifecycle owner, a fragment manager and optional container, barrier
 * and 3D button views. prepareMapStyle takes callbacks for after the view is created, after the
 * style is set, when the style result arrives and when a feature is selected.
 */
package com.garritix.android.ui.map.delegates.mapbox

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.garritix.android.databinding.Layout3dButtonBinding
import com.garritix.android.helper.CompassConfig
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.model.map.geometry.LandIdPoint

interface MapboxUIDelegate {

    /**
     * All three members are nullable, so callers have to allow for the map, view or manager being
     * absent.
     */
    val mapboxMap: MapboxMap?

    val mapView: MapView?

    val annotationManager: PointAnnotationManager?

    fun disableCompass()

    fun enableCompass()

    fun setupGlobalLayoutListener(extraTopMargin: Int = 0)

    fun setMapBoxAttributionPosition(bottomPadding: Int = 0)

    fun removeGlobalLayoutListener()

    /**
     * The created MapView is passed to the callback rather than returned.
     */
    fun initMapView(mapInitOptions: MapInitOptions, onMapViewInitialized: (MapView) -> Unit)

    /**
     * onClick returns a Boolean, while onLongClick returns nothing.
     */
    fun setupPinSelectionHandler(
        onClick: (PointAnnotation) -> Boolean,
        onLongClick: (PointAnnotation) -> Unit
    )

    /**
     * actions defaults to null; when passed, it receives a PointAnnotation together with the pin
     * instance.
     */
    fun dropPin(
        pinInstance: ToolInstanceWithGeometry,
        point: LandIdPoint,
        actions: ((PointAnnotation, ToolInstanceWithGeometry) -> Unit)? = null
    )

    fun deleteAllPoints()

    fun removePointAnnotation(pointAnnotation: PointAnnotation)

    fun changeLocationMarker(topImage: Drawable?, bearingImage: Drawable?)

    fun addDragListener(onDrag: OnPointAnnotationDragListener)

    fun setIdleViewPort()

    /**
     * The result is nullable, so callers must handle getting no pin back.
     */
    fun createSearchByLocationPin(point: LandIdPoint): PointAnnotation?

    fun clearSearchPins(): List<PointAnnotation>

    fun updatePoint(annotation: PointAnnotation, point: LandIdPoint)

    fun setupCompass(extraTopMargin: Int)

    fun setupMapboxUIDelegate(
        lifecycleOwner: LifecycleOwner,
        mapboxVMDelegate: MapboxVMDelegate,
        fragmentManager: FragmentManager,
        mapViewContainer: FrameLayout?,
        topButtonsBarrier: View?,
        showOnboarding3DDialog: ((List<Onboarding3DItem>) -> Unit)?,
        button3DLayout: Layout3dButtonBinding?
    )

    /**
     * Unlike setupCompass, this variant lets extraTopMargin be left out, and it then defaults to
     * 0.
     */
    fun setupCompassWithConfig(config: CompassConfig, extraTopMargin: Int = 0)
    // 3D
    fun setup3DFeature()
    fun update3DStatus()
    fun on3DToggled(is3DActive: Boolean?)
    fun checkIf3DIsActive()
    fun resetTo2DMap()
    fun checkZoom(zoom: Double)
    /**
     * isMapClickEnabled defaults to true and onToolInstanceSelected to an empty lambda, so a
     * caller needs to pass only the three other callbacks.
     */
    fun prepareMapStyle(
        isMapClickEnabled: Boolean = true,
        initAfterMapView: (MapView) -> Unit,
        initAfterMapStyle: () -> Unit,
        onMapStyleLoaded: (Resource<MapboxStyleInfo>) -> Unit,
        onToolInstanceSelected: (Feature) -> Unit = {}
    )
}
