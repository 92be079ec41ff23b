package com.garritix.android.ui.dashboard.homemap

import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.garritix.android.R
import com.garritix.android.databinding.LayoutMapBottomButtonsBinding
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.helper.CompassConfig
import com.garritix.android.helper.launchIntentAndFinish
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.needsHandleAuthError
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.map.base.CameraFollowMode
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegate
import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegateImpl
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.delegates.DialogUIDelegate
import com.garritix.android.ui.map.delegates.DialogUIDelegateImpl
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegateImpl
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegate
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegateImpl
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegate
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegateImpl
import com.garritix.android.ui.map.delegates.LayersUIFragment
import com.garritix.android.ui.map.delegates.LocationUIDelegate
import com.garritix.android.ui.map.delegates.LocationUIDelegateImpl
import com.garritix.android.ui.map.delegates.MapUIDelegate
import com.garritix.android.ui.map.delegates.OverlayInfoUIDelegate
import com.garritix.android.ui.map.delegates.PhotoUIDelegate
import com.garritix.android.ui.map.delegates.PhotoUIDelegateImpl
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegateImpl
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegate
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegateImpl
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegateImpl
import com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet
import com.garritix.android.ui.purchases.upgrade.UpgradeActionTrigger
import com.garritix.android.ui.search.SearchManagerActionsProvider
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow

/**
 * Every delegate interface this fragment implements is passed on to a private implementation
 * object held in a field below. The fragment only forwards calls and keeps none of that state
 * itself, except for the view model calls.
 */
@AndroidEntryPoint
class HomeMapFragment :
    Hilt_HomeMapFragment(),
    SearchManagerActionsProvider,
    DelegateProvider,
    LayersUIFragment,
    LocationUIDelegate,
    DialogUIDelegate,
    GetDirectionsUIDelegate,
    CreateMapFromFeatureUIDelegate,
    OverlayInfoUIDelegate,
    PhotoUIDelegate,
    FitToGeometryUIDelegate,
    FloatingBottomSheetDelegate,
    ProgressDialogUIDelegate,
    MapboxUIDelegate,
    MapUIDelegate,
    ProgressMapUIDelegate {

    /**
     * The delegate implementations are created when the fragment object is constructed, not when
     * its view is created. Each fragment instance therefore has exactly one of each for its whole
     * life.
     */
    private val locationUIDelegate: LocationUIDelegate = LocationUIDelegateImpl()

    private val dialogUIDelegate: DialogUIDelegate = DialogUIDelegateImpl()

    private val getDirectionsUIDelegate: GetDirectionsUIDelegate = GetDirectionsUIDelegateImpl()

    private val createMapFromFeatureUIDelegate: CreateMapFromFeatureUIDelegate =
        CreateMapFromFeatureUIDelegateImpl()

    private val photoUIDelegate: PhotoUIDelegate = PhotoUIDelegateImpl()

    private val fitToGeometryUIDelegate: FitToGeometryUIDelegate = FitToGeometryUIDelegateImpl()

    private val floatingBottomSheetDelegate: FloatingBottomSheetDelegate =
        FloatingBottomSheetDelegateImpl()

    private val progressDialogUIDelegate: ProgressDialogUIDelegate =
        ProgressDialogUIDelegateImpl()

    private val mapboxUIDelegate: MapboxUIDelegate = MapboxUIDelegateImpl()

    private val progressMapUIDelegate: ProgressMapUIDelegate = ProgressMapUIDelegateImpl()

    /**
     * A null resource is ignored and nothing is shown. An auth error is checked before the error
     * type, so an auth failure that also carries a MissingMapInfoException still logs the user out
     * instead of showing the missing-info view. Any other error falls back to the generic server
     * message.
     */
    private fun handleLoadError(resource: Resource<MapboxStyleInfo>?) {
        resource?.let {
            when {
                it.needsHandleAuthError() -> {
                    logoutActions()
                }
                else -> {
                    when (it.error) {
                        is MissingMapInfoException -> {
                            showMissingMapInfoView()
                        }
                        else -> {
                            showErrorMessage(R.string.generic_server_error)
                        }
                    }
                }
            }
        }
    }

    /**
     * The cache is cleared before the relaunch, so MainActivity starts without the old session's
     * data. If the fragment is detached, activity is null and only the cache clear happens.
     */
    private fun logoutActions() {
        viewModel.clearCache()
        activity?.launchIntentAndFinish(Intent(activity, MainActivity::class.java))
    }

    fun updateLegacySearchVisibility(show: Boolean) {
        // Does nothing while the binding is null. The lambda is the action the legacy search entry
        // runs, which opens search by address.
        binding?.shouldShowLegacySearch(show) {
            goToSearchByAddressFragment()
        }
    }

    fun onSearchActiveStateChanged(isActive: Boolean) {
        // Parcel buttons are hidden when search becomes active, but they are not shown again when
        // it ends. Only the buttons group is toggled both ways.
        if (isActive) {
            binding?.hideParcelButtons()
        }
        // The buttons group is always the inverse of the search state: active search hides it,
        // inactive search shows it.
        binding?.showButtonsGroup(!isActive)
    }

    override fun onHiResLockedClicked() {
        upgradeViewModel.showUpgradeToPremium(UpgradeActionTrigger.UnlockHiResAerial)
    }

    override fun getMaprightLayers() = viewModel.getMaprightLayers()

    override fun loadMaprightLayers(shouldOpenLayersBottomSheet: Boolean) =
        viewModel.loadMaprightLayers(shouldOpenLayersBottomSheet)

    override fun getLayersList(layers: List<String>): List<String> {
        return viewModel.getLayersList(layers)
    }

    override fun changeBasemap(basemapKey: String) = viewModel.changeBasemap(basemapKey)

    override fun toggleMapOverlay(layer: BaseMaprightLayer, mapType: MapType) =
        viewModel.toggleMapOverlay(layer, mapType)

    override fun onMapOverlayToggled(layers: ArrayList<String>) =
        viewModel.onMapOverlayToggled(layers)

    override fun getSavedLayers() = viewModel.getSavedLayers()

    override fun setOfflineLayers(layers: List<String>) = viewModel.setOfflineLayers(layers)

    override fun getSavedLayers(mapEntity: MapEntity) = viewModel.getSavedLayers(mapEntity)

    // Map zoom levels at which the zoom is accepted as valid.
    private fun isValidZoomLevel(zoom: Double): Boolean {
        // Both bounds are inclusive. With MIN_ZOOM 11.0 and MAX_ZOOM 21.0, zoom 11.0 and 21.0 are
        // valid, while 10.99 and 21.01 are not. NaN is never in the range, so it is invalid.
        return zoom in MIN_ZOOM..MAX_ZOOM
    }

    // region DialogUIDelegate

    override fun isFloatingButtonBottomSheetShowing(): Boolean? {
        // This question is answered by the floating bottom sheet delegate, not the dialog
        // delegate. A null result is passed through unchanged to the caller.
        return floatingBottomSheetDelegate.isFloatingButtonBottomSheetShowing()
    }

    override fun saveRemotelyBeforeOffline(confirmHandler: () -> Unit, cancelHandler: () -> Unit) {
        return dialogUIDelegate.saveRemotelyBeforeOffline(confirmHandler, cancelHandler)
    }

    override fun enterMapName(fromSave: Boolean, positiveHandler: (String) -> Unit) {
        return dialogUIDelegate.enterMapName(fromSave, positiveHandler)
    }

    override fun discardChanges(confirmHandler: () -> Unit) {
        return dialogUIDelegate.discardChanges(confirmHandler)
    }

    override fun fastActions(fromSave: Boolean, confirmHandler: () -> Unit, cancelHandler: () -> Unit) {
        return dialogUIDelegate.fastActions(fromSave, confirmHandler, cancelHandler)
    }

    override fun mapNameEmpty() {
        return dialogUIDelegate.mapNameEmpty()
    }

    //endregion

    //region ProgressMapUIDelegate
    override fun isMapProgressBarVisible(): Boolean {
        return progressMapUIDelegate.isMapProgressBarVisible()
    }

    override fun hideMapProgressBar() {
        return progressMapUIDelegate.hideMapProgressBar()
    }

    /**
     * The label is nullable and passed on as is. Whether the map is hidden is set independently of
     * whether the progress bar is shown.
     */
    override fun setProgressbarStatus(show: Boolean, hideMap: Boolean, label: String?) {
        progressMapUIDelegate.setProgressbarStatus(show, hideMap, label)
    }
    //endregion

    //region LocationUIDelegate
    override fun getLocationRequestType(): LocationRequestType {
        return locationUIDelegate.getLocationRequestType()
    }

    /**
     * A null type is forwarded to the location delegate as is; this method does not replace it
     * with a default.
     */
    override fun setLocationRequestType(type: LocationRequestType?) {
        locationUIDelegate.setLocationRequestType(type)
    }

    override fun getStaticBearing(): FollowPuckViewportStateBearing {
        return locationUIDelegate.getStaticBearing()
    }

    override fun getSyncWithLocationPuckBearing(): FollowPuckViewportStateBearing {
        return locationUIDelegate.getSyncWithLocationPuckBearing()
    }

    override fun disableCameraFollowMode() {
        return locationUIDelegate.disableCameraFollowMode()
    }

    override fun setCameraMode(
        cameraMode: CameraFollowMode,
        onViewportStateChanged: (CameraFollowMode) -> Unit
    ) {
        locationUIDelegate.setCameraMode(cameraMode, onViewportStateChanged)
    }

    override fun setUpViewportStatusObserver(onViewportStateChanged: (CameraFollowMode) -> Unit) {
        locationUIDelegate.setUpViewportStatusObserver(onViewportStateChanged)
    }

    override fun getPuckIcons(onTracking: Boolean?): Pair<Int, Int> {
        return locationUIDelegate.getPuckIcons(onTracking)
    }

    /**
     * Callers get the delegate's StateFlow, so they see follow-mode changes made through
     * setCameraMode or the viewport observer.
     */
    override fun getCameraFollowMode(): StateFlow<CameraFollowMode> {
        return locationUIDelegate.getCameraFollowMode()
    }

    override fun locationClick(point: LandIdPoint?) {
        return locationUIDelegate.locationClick(point)
    }

    override fun anchorMyLocation(
        anchorResId: Int,
        bottomButtonsContainer: LayoutMapBottomButtonsBinding?
    ) {
        return locationUIDelegate.anchorMyLocation(anchorResId, bottomButtonsContainer)
    }

    override fun getFollowPuckViewportState(): FollowPuckViewportState {
        return locationUIDelegate.getFollowPuckViewportState()
    }

    //endregion

    //region GetDirectionsUIDelegate
    override fun isGetDirectionsFragmentShowing(): Boolean {
        return getDirectionsUIDelegate.isGetDirectionsFragmentShowing()
    }
    override fun closeGetDirectionsFragment(onClosed: (() -> Unit)?) {
        return getDirectionsUIDelegate.closeGetDirectionsFragment(onClosed)
    }
    //endregion

    //region CreateMapFromFeatureUIDelegate
    override fun setupCreateMapFromFeatureUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        mapboxMap: MapboxMap
    ) {
        // Named arguments keep each value bound to its parameter even if the delegate's parameter
        // order changes.
        createMapFromFeatureUIDelegate.setupCreateMapFromFeatureUIDelegate(
            lifecycleOwner = lifecycleOwner,
            fragmentManager = fragmentManager,
            bottomSheetContainer = bottomSheetContainer,
            mapboxMap = mapboxMap
        )
    }

    override fun isCreateMapFragmentShowing(): Boolean {
        return createMapFromFeatureUIDelegate.isCreateMapFragmentShowing()
    }

    override fun closeCreateMapFragment() {
        return createMapFromFeatureUIDelegate.closeCreateMapFragment()
    }

    //endregion

    //region DialogUIDelegate
    override fun setupDialogUIDelegate(lifecycleOwner: LifecycleOwner, composeView: ComposeView?) {
        return dialogUIDelegate.setupDialogUIDelegate(lifecycleOwner, composeView)
    }
    //endregion

    //region PhotoUIDelegate
    override fun closePhotoViewerFragment(): Boolean? {
        // Returns the delegate's nullable result unchanged. Callers must treat null as distinct
        // from false.
        return photoUIDelegate.closePhotoViewerFragment()
    }

    override fun dismissPhotoLoader() {
        return photoUIDelegate.dismissPhotoLoader()
    }
    //endregion

    //region FitToGeometryUIDelegate
    override fun fitToStateIfNeeded(mapEntity: MapEntity) {
        return fitToGeometryUIDelegate.fitToStateIfNeeded(mapEntity)
    }

    /**
     * The bottom offset is in dp, as the parameter name says; no conversion to pixels happens
     * here.
     */
    override fun fitToToolBounds(mapEntity: MapEntity, bottomOffsetDp: Int, isMapOpening: Boolean) {
        return fitToGeometryUIDelegate.fitToToolBounds(mapEntity, bottomOffsetDp, isMapOpening)
    }
    //endregion

    //region FloatingBottomSheetDelegate
    override fun setFloatingButtonBottomSheet(floatingButtonBottomSheet: FloatingButtonBottomSheet?) {
        floatingBottomSheetDelegate.setFloatingButtonBottomSheet(floatingButtonBottomSheet)
    }

    /**
     * Null is passed through when the delegate has no state to report, for example when no sheet
     * has been set.
     */
    override fun getFloatingButtonBottomSheetState(): Int? {
        return floatingBottomSheetDelegate.getFloatingButtonBottomSheetState()
    }

    override fun setFloatingButtonBottomSheetState(state: Int) {
        floatingBottomSheetDelegate.setFloatingButtonBottomSheetState(state)
    }

    override fun getFloatingButtonBottomSheet(): FloatingButtonBottomSheet? {
        return floatingBottomSheetDelegate.getFloatingButtonBottomSheet()
    }

    /**
     * The nullable Boolean comes straight from the floating bottom sheet delegate; no default is
     * substituted here.
     */
    override fun hideFloatingButtonBottomSheetIfShowing(): Boolean? {
        return floatingBottomSheetDelegate.hideFloatingButtonBottomSheetIfShowing()
    }
    //endregion

    //region ProgressDialogUIDelegate
    override fun hideProgressDialog() {
        progressDialogUIDelegate.hideProgressDialog()
    }
    //endregion

    //region MapboxUIDelegate
    override val mapView: MapView?
        get() = mapboxUIDelegate.mapView

    override fun prepareMapStyle(
        isMapClickEnabled: Boolean,
        initAfterMapView: (MapView) -> Unit,
        initAfterMapStyle: () -> Unit,
        onMapStyleLoaded: (resource: Resource<MapboxStyleInfo>) -> Unit,
        onToolInstanceSelected: (Feature) -> Unit
    ) {
        // The arguments are positional and must stay in the interface's parameter order. Swapping
        // the two () -> Unit-shaped callbacks would still compile but change which one runs after
        // the map view versus after the style.
        mapboxUIDelegate.prepareMapStyle(
            isMapClickEnabled,
            initAfterMapView,
            initAfterMapStyle,
            onMapStyleLoaded,
            onToolInstanceSelected
        )
    }

    override fun getMapboxMap(): MapboxMap? {
        return mapboxUIDelegate.getMapboxMap()
    }

    override fun initMapView(
        mapInitOptions: MapInitOptions,
        onMapViewInitialized: (mapView: MapView) -> Unit
    ) {
        // The map view callback is forwarded unchanged; when it runs is up to the delegate.
        mapboxUIDelegate.initMapView(
            mapInitOptions,
            onMapViewInitialized
        )
    }

    override fun changeLocationMarker(topImage: Drawable?, bearingImage: Drawable?) {
        mapboxUIDelegate.changeLocationMarker(topImage, bearingImage)
    }

    override fun on3DToggled(is3DActive: Boolean?) {
        mapboxUIDelegate.on3DToggled(is3DActive)
    }

    override fun setup3DFeature() {
        mapboxUIDelegate.setup3DFeature()
    }

    override fun setupCompass(extraTopMargin: Int) {
        mapboxUIDelegate.setupCompass(extraTopMargin)
    }

    override fun setupCompassWithConfig(config: CompassConfig, extraTopMargin: Int) {
        mapboxUIDelegate.setupCompassWithConfig(config, extraTopMargin)
    }

    override fun disableCompass() {
        mapboxUIDelegate.disableCompass()
    }

    override fun enableCompass() {
        mapboxUIDelegate.enableCompass()
    }

    override fun setIdleViewPort() {
        mapboxUIDelegate.setIdleViewPort()
    }

    override fun setMapBoxAttributionPosition(bottomPadding: Int) {
        mapboxUIDelegate.setMapBoxAttributionPosition(bottomPadding)
    }

    override fun dropPin(
        pinInstance: ToolInstanceWithGeometry,
        point: LandIdPoint,
        actions: ((PointAnnotation, ToolInstanceWithGeometry) -> Unit)?
    ) {
        // The actions callback is optional and passed on as null when the caller supplies none.
        mapboxUIDelegate.dropPin(pinInstance, point, actions)
    }

    override fun createSearchByLocationPin(point: LandIdPoint): PointAnnotation {
        return mapboxUIDelegate.createSearchByLocationPin(point)
    }

    /**
     * Returns the pins the delegate reports as cleared, so the caller can track what was removed.
     */
    override fun clearSearchPins(): List<PointAnnotation> {
        return mapboxUIDelegate.clearSearchPins()
    }

    override fun removePointAnnotation(pointAnnotation: PointAnnotation) {
        mapboxUIDelegate.removePointAnnotation(pointAnnotation)
    }

    override fun checkZoom(zoom: Double) {
        mapboxUIDelegate.checkZoom(zoom)
    }

    override fun checkIf3DIsActive() {
        mapboxUIDelegate.checkIf3DIsActive()
    }

    override fun resetTo2DMap() {
        mapboxUIDelegate.resetTo2DMap()
    }

    override fun addDragListener(onDrag: OnPointAnnotationDragListener) {
        mapboxUIDelegate.addDragListener(onDrag)
    }

    override fun deleteAllPoints() {
        mapboxUIDelegate.deleteAllPoints()
    }

    override fun removeGlobalLayoutListener() {
        mapboxUIDelegate.removeGlobalLayoutListener()
    }

    /**
     * Unlike getMapboxMap, this returns a non-null manager, so the delegate must be able to
     * provide one whenever this is called.
     */
    override fun getAnnotationManager(): PointAnnotationManager {
        return mapboxUIDelegate.getAnnotationManager()
    }

    /**
     * These bounds are used only by isValidZoomLevel.
     */
    private companion object {
        const val MIN_ZOOM = 11.0
        const val MAX_ZOOM = 21.0
    }
}
