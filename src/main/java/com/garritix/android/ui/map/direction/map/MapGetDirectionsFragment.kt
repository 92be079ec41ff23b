/*
 * Runs a get-directions bottom sheet over a map: the user picks a start and a destination, drawn
 * as draggable pins with hint bubbles, the loaded route is drawn as a line, and a chosen
 * navigation app opens with both coordinates. Tapping a field opens a picker activity keyed by
 * request code 1001 (start) or 1002 (destination). Its result goes to the view model, whose
 * observable values flow back into updateLocation, routeLoaded and the pin handlers. In drop-pin
 * mode, the picker result starts map click listening and handlePinDrop stops it. Map managers are
 * created lazily and torn down in finishFragment.
 */
package com.garritix.android.ui.map.direction.map

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.viewannotation.ViewAnnotationUpdateMode
import com.garritix.android.R
import com.garritix.android.databinding.FragmentMapGetDirectionBottomSheetBinding
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.helper.addNavigationBarPadding
import com.garritix.android.helper.addPinBubble
import com.garritix.android.helper.createGetDirectionsPin
import com.garritix.android.helper.doesPointAtLocationExists
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.observe
import com.garritix.android.helper.pxToDp
import com.garritix.android.helper.removeAnnotation
import com.garritix.android.helper.showAlert
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.showSnackbar
import com.garritix.android.helper.slideDown
import com.garritix.android.helper.slideUp
import com.garritix.android.helper.toHexString
import com.garritix.android.helper.updateViewAnnotationPosition
import com.garritix.android.model.map.LandIdPolylineAnnotationOptions
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.map.direction.location.GetLocationActivity
import com.garritix.android.ui.map.direction.location.GetLocationScreenType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.dialog.RadioDialog
import com.garritix.ui.composables.dialog.content.RadioOption
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import timber.log.Timber

/**
 * Marked for Hilt injection, which the viewModels() delegate below relies on to build its view
 * model.
 */
@AndroidEntryPoint
class MapGetDirectionsFragment : Hilt_MapGetDirectionsFragment() {

    companion object {
        const val FRAGMENT_TAG = "Map Get Directions Bottom Sheet"
        /**
         * Ids 0 and 1 are shared by the radio dialog options and NavigationOption, so the dialog's
         * selected id maps back to an enum value; the selection starts at 0, so GOOGLE_MAPS is
         * preselected.
         */
        private const val GOOGLE_MAPS_ID = 0
        private const val WAZE_ID = 1
    }

    /**
     * Null while no view exists, so every use goes through ?. and does nothing once the view is
     * gone.
     */
    private val binding by FragmentViewBindingDelegateNullable(
        FragmentMapGetDirectionBottomSheetBinding::class.java,
        this
    )
    val viewModel: MapGetDirectionViewModel by viewModels()
    /**
     * Lazy caches its first result, including null: if the container is missing on first access,
     * the behavior stays null for the fragment's lifetime.
     */
    private val bottomSheetBehavior by lazy {
        binding?.bottomSheetContainer?.let { BottomSheetBehavior.from(it) }
    }
    /**
     * Mirrors whether the view model is listening for map clicks, so a non-drop-pin picker result
     * only stops listening when it was started.
     */
    private var isPinDropListenerActive = false
    /**
     * Called once near the end of view setup, after all observers are registered and before the
     * map click listener is set.
     */
    var onFragmentLoaded: (() -> Unit)? = null
    /**
     * Set from outside; initAnnotationDrag reads it during onViewCreated, so it must be assigned
     * before then for drag listening to attach.
     */
    override var pointAnnotationManager: PointAnnotationManager? = null
    /**
     * Manager for the route polylines on the "points_layer" layer; created on first access and
     * cached, so a null map view at that moment leaves it null for good.
     */
    private val polygonAnnotationManager by lazy {
        mapView?.let { map ->
            map.annotations?.let {
                it.createPolylineAnnotationManager(
                    AnnotationConfig("points_layer")
                )
            }
        }
    }

    /**
     * Optional preset destination, read only by initStartingPosition, so it takes effect only if
     * set before the view is created.
     */
    var toPinAddress: LandIdPoint? = null

    /**
     * Hint bubbles shown above each pin; each is replaced whenever its pin is recreated and is
     * looked up by pin id during drags.
     */
    private var fromBubbleView: View? = null
    private var toBubbleView: View? = null


    /**
     * Created on first access from the map view, so the sync mode below is applied once.
     */
    private val viewAnnotationManager by lazy {
        mapView?.viewAnnotationManager?.apply {
            // Update the map on each camera state change to ensure the annotations are on the right place
            setViewAnnotationUpdateMode(ViewAnnotationUpdateMode.MAP_SYNCHRONIZED)
        }
    }

    /**
     * Registered as a field initializer, since activity result launchers must be registered before
     * the fragment starts; receives the picker's answer.
     */
    private val getDirectionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing key defaults to 0, which falls into the destination branch below,
                // since only 1001 selects the starting point.
                val locationKey = result.data?.getIntExtra("locationKey", 0) ?: 0
                // The safe cast yields null if the extra is absent or of another type, and null
                // counts as not drop-pin.
                val locationResultType =
                    result.data?.getSerializableExtra("LOCATION_RESULT_TYPE") as? LocationResultType
                // Drop-pin mode waits for a later map click for the real location; any other
                // result type ends a pending drop-pin mode.
                if (locationResultType == LocationResultType.DROP_PIN) {
                    setMapPinDropListener(locationKey)
                } else {
                    if (isPinDropListenerActive) {
                        removePinDropListener()
                    }
                }
                // Passed on even when null; the view model receives the type together with this
                // payload.
                val locationResponse = result.data?.getParcelableExtra<LocationResult>(
                    "LOCATION_RESULT_DATA"
                )
                // 1001 requests the starting point, anything else the destination
                if (locationKey == 1001) {
                    viewModel.updateFromLocation(locationResultType, locationResponse)
                } else {
                    viewModel.updateToLocation(locationResultType, locationResponse)
                }
            }
        }

    /**
     * Only inflates and returns the root; all setup waits for onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val bind = FragmentMapGetDirectionBottomSheetBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.bottomSheetContainer?.addNavigationBarPadding()
        // Handed over first so the setup calls below run with the map already in the view model; a
        // null map leaves the view model's value unchanged.
        mapboxMap?.let {
            viewModel.mapboxMap = it
        }
        initMapOptions()
        initAnnotationDrag()
        initButtons()
        initBottomSheetBehavior()
        // Seeds the start with the current location and the destination with toPinAddress, before
        // the observers below are attached.
        initStartingPosition()
        setupComposeView()
        // Each view model stream drives one handler; together they redraw text fields, pins,
        // bubbles and the route.
        observe(viewModel.fromLocation, ::fromLocationUpdated)
        observe(viewModel.destinationLocation, ::toLocationUpdated)
        observe(viewModel.route, ::routeLoaded)
        observe(viewModel.locationError, ::locationErrorReceived)
        observe(viewModel.pinDrop, ::handlePinDrop)
        observe(viewModel.pinDragStarted, ::handlePinDragStarted)
        observe(viewModel.pinDragFinished, ::handlePinDragFinished)
        observe(viewModel.pinDrag, ::handlePinDrag)
        onFragmentLoaded?.invoke()
        initMapClickListener()
    }

    private fun setupComposeView() {
        // The dialog lives in a compose view inside the sheet's layout and is shown only while the
        // view model's flag is true.
        binding?.dialogComposeView?.apply {
            setViewCompositionStrategy(
                // Dispose the Composition when viewLifecycleOwner is destroyed
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LandIdTheme {
                    // Lifecycle-aware collection stops reading the flag while the view's lifecycle
                    // is below STARTED.
                    val showDialog by viewModel.showNavOptionsDialog.collectAsStateWithLifecycle()
                    if (showDialog) {
                        // Remembered inside the if, so the selection is dropped when the dialog
                        // closes and restarts at 0 (GOOGLE_MAPS_ID) each time it reopens.
                        val selectedOptionId = remember {
                            mutableIntStateOf(0)
                        }
                        RadioDialog(
                            title = stringResource(id = R.string.navigation_selector_dialog_title),
                            options = listOf(
                                RadioOption(GOOGLE_MAPS_ID, getString(R.string.google_maps)),
                                RadioOption(WAZE_ID, getString(R.string.waze))
                            ),
                            onOptionSelected = { option: RadioOption ->
                                selectedOptionId.intValue = option.id
                            },
                            selectedOptionId = selectedOptionId.intValue,
                            onOkClick = {
                                val selectedApp = when (selectedOptionId.intValue) {
                                    // An unknown id yields null, so OK then just closes the dialog
                                    // without launching anything.
                                    GOOGLE_MAPS_ID -> NavigationOption.GOOGLE_MAPS
                                    WAZE_ID -> NavigationOption.WAZE
                                    else -> null
                                }
                                selectedApp?.let { launchStepByStepDirectionsIntent(it) }
                                viewModel.changeNavOptionsDialogVisibility(false)
                            },
                            onDismissRequest = {
                                viewModel.changeNavOptionsDialogVisibility(false)
                            },
                            onCancelClick = { viewModel.changeNavOptionsDialogVisibility(false) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Tears down in a fixed order: stop drag events, remove both pins, let the view model clean
     * up, clear route lines and bubbles, detach the line manager from the map, then slide the
     * sheet down and finish.
     */
    override fun finishFragment() {
        // Removal only matches if getAnnotationDragListener returns the instance added in
        // initAnnotationDrag.
        viewModel.getAnnotationDragListener().let {
            pointAnnotationManager?.removeDragListener(it)
        }
        listOfNotNull(
            viewModel.fromAnnotation, viewModel.destinationAnnotation
        ).forEach {
            pointAnnotationManager?.removeAnnotation(it)
        }
        viewModel.cleanup()
        // Deleting the lines first and then removing the manager itself leaves no route layer on
        // the map.
        polygonAnnotationManager?.deleteAll()
        viewAnnotationManager?.removeAllViewAnnotations()
        polygonAnnotationManager?.let { polygonManager ->
            mapView?.annotations
                ?.removeAnnotationManager(polygonManager)
        }
        binding?.bottomSheetContainer?.slideDown(
            BaseLocationSearchFragment.ANIMATION_DURATION,
            onFinish
        )
        onFinish?.invoke()
        super.finishFragment()
    }

    private fun initMapClickListener() {
        viewModel.initClickListener()
    }

    private fun initStartingPosition() {
        viewModel.updateFromLocation(LocationResultType.MY_LOCATION, null)
        toPinAddress?.let {
            // The preset point becomes a drop-pin destination named by its coordinates, e.g.
            // latitude 40.5 and longitude -3.7 give the name "40.5, -3.7".
            viewModel.updateToLocation(
                LocationResultType.DROP_PIN,
                LocationResult(
                    it.longitude,
                    it.latitude,
                    it.latitude.toString() + ", " + it.longitude.toString()
                )
            )
        }
    }

    private fun initBottomSheetBehavior() {
        bottomSheetBehavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Caps the sheet at the full physical screen height in pixels, taken from the system
            // display metrics rather than this window's.
            behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
            binding?.bottomSheetContainer?.slideUp(
                BaseLocationSearchFragment.ANIMATION_DURATION
            )
            // Only STATE_HIDDEN is handled: hiding the sheet, for example through hideSheet,
            // finishes the fragment; other states are ignored.
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            finishFragment()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    private fun initButtons() {
        binding?.let {
            // Each field opens the picker with its request code, and 1001 and 1002 match the
            // branches in updateLocation.
            it.fromInput.setOnClickListener {
                getLocation(1001)
            }
            it.destinationInput.setOnClickListener {
                getLocation(1002)
            }
            // Start only shows the app chooser dialog; the coordinates are checked when OK is
            // pressed, in launchStepByStepDirectionsIntent.
            it.startButton.setOnClickListener {
                viewModel.changeNavOptionsDialogVisibility(true)
            }
        }
    }

    /**
     * Does nothing if pointAnnotationManager is still null here, and the listener is not added
     * later.
     */
    private fun initAnnotationDrag() {
        viewModel.getAnnotationDragListener().let {
            pointAnnotationManager?.addDragListener(it)
        }
    }


    /**
     * Both observers pass to updateLocation with the matching request code; a null value leaves
     * the map and text unchanged.
     */
    @VisibleForTesting
    fun fromLocationUpdated(value: LocationResult?) = updateLocation(
        locationRequest = 1001,
        value = value
    )

    @VisibleForTesting
    fun toLocationUpdated(value: LocationResult?) = updateLocation(
        locationRequest = 1002,
        value = value
    )

    /**
     * Moves a bubble with its dragged pin: the "from_pin_icon_name" id selects the start bubble
     * and any other id the destination bubble; a null event or missing bubble does nothing.
     */
    @VisibleForTesting
    fun handlePinDrag(pinDrag: PinDragResult?) {
        pinDrag?.let {
            val bubbleView =
                if (it.pinId == "from_pin_icon_name") fromBubbleView else toBubbleView
            bubbleView?.let { view ->
                viewAnnotationManager?.updateViewAnnotationPosition(
                    view,
                    it.geometry
                )
            }
        }
    }

    /**
     * Always updates the text field, but redraws the pin only when the manager exists and reports
     * no pin already at that point; a null manager gives null, which is not false, so nothing is
     * drawn.
     */
    private fun updateLocation(locationRequest: Int, value: LocationResult?) {
        value?.let {
            val point = LandIdPoint.fromLngLat(
                it.longitude,
                it.latitude
            )

            // Request codes other than 1001 and 1002 change nothing.
            when (locationRequest) {
                1001 -> {
                    binding?.fromInput?.setText(it.name)
                    val existPinAtLocation =
                        pointAnnotationManager?.doesPointAtLocationExists(point)
                    if (existPinAtLocation == false) {
                        // The old pin and bubble are removed before the new pin is created, and
                        // the bubble is built after fromAnnotation is set because
                        // prepareViewAnnotation anchors it to that pin's point.
                        removePinAndBubbleIfExists(viewModel.fromAnnotation, fromBubbleView)
                        viewModel.fromAnnotation = pointAnnotationManager?.createGetDirectionsPin(
                            point,
                            "from_pin_icon_name"
                        )
                        fromBubbleView = prepareViewAnnotation(true)
                    }
                }

                1002 -> {
                    binding?.destinationInput?.setText(it.name)
                    val existPinAtLocation =
                        pointAnnotationManager?.doesPointAtLocationExists(point)
                    if (existPinAtLocation == false) {
                        // Same order as the start branch: drop the old pair, create the pin, then
                        // anchor the new bubble to it.
                        removePinAndBubbleIfExists(viewModel.destinationAnnotation, toBubbleView)
                        viewModel.destinationAnnotation =
                            pointAnnotationManager?.createGetDirectionsPin(
                                point,
                                "to_pin_icon_name"
                            )
                        toBubbleView = prepareViewAnnotation(false)
                    }
                }
            }
        }
    }

    /**
     * Hides the bubble while its pin is dragged; handlePinDragFinished fades it back in.
     */
    @VisibleForTesting
    fun handlePinDragStarted(viewAnnotationId: String?) {
        val annotation = getViewAnnotationById(viewAnnotationId)
        annotation?.fadeOut()
    }

    @VisibleForTesting
    fun handlePinDragFinished(pointId: String?) {
        val annotation = getViewAnnotationById(pointId)
        annotation?.fadeIn()
    }

    /**
     * Either argument may be null; each one present is removed from its own manager.
     */
    private fun removePinAndBubbleIfExists(
        pointAnnotation: PointAnnotation?,
        bubbleView: View?
    ) {
        bubbleView?.let {
            viewAnnotationManager?.removeViewAnnotation(it)
        }
        pointAnnotation?.let { annotation ->
            pointAnnotationManager?.removeAnnotation(annotation)
        }
    }

    /**
     * Picks the hint text and anchor for the start or destination pin; if that pin was not
     * created, the point is null, and with no view annotation manager the result is null.
     */
    private fun prepareViewAnnotation(isFromLocation: Boolean): View? {
        val message =
            if (isFromLocation) R.string.drag_to_set_origin else R.string.drag_to_set_destination
        val point =
            if (isFromLocation) viewModel.fromAnnotation?.point else viewModel.destinationAnnotation?.point
        return viewAnnotationManager?.addPinBubble(getString(message), point)
    }

    /**
     * Starts the picker with the request code and the get-directions screen type; the answer
     * returns through getDirectionsLauncher. Without an attached activity nothing happens.
     */
    private fun getLocation(locationRequest: Int) {
        activity?.let {
            val intent = Intent(it, GetLocationActivity::class.java)
            intent.putExtra("locationKey", locationRequest)
            intent.putExtra("screenType", GetLocationScreenType.GET_DIRECTIONS)
            getDirectionsLauncher.launch(intent)
        }
    }

    /**
     * A null resource and any status other than SUCCESS or ERROR are ignored.
     */
    @VisibleForTesting
    fun routeLoaded(resource: Resource<LandIdPolylineAnnotationOptions?>?) {
        if (resource == null) return
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val value = resource.value
                val polygonManager = polygonAnnotationManager
                if (value != null && polygonManager != null) {
                    // Clearing first keeps a single route on the map when a new one loads.
                    polygonManager.deleteAll()
                    // Recolors the options before the line is created, so the drawn route uses the
                    // color resource's hex value.
                    value.withLineColor(requireContext().getCompatColor(R.color.links_300).toHexString(false))
                    polygonManager.create(value.polylineAnnotationOptions)
                    // The sheet height is converted from px to dp for the camera move, falling
                    // back to 0 when the view or context is gone.
                    val height =
                        view?.findViewById<RelativeLayout>(R.id.bottomSheetContainer)?.height ?: 0
                    viewModel.moveCameraToBounds(
                        value.getPoints(),
                        context?.pxToDp(height.toFloat()) ?: 0
                    )
                } else {
                    // Reached when the route value is null or the line manager could not be
                    // created.
                    showErrorMessage(R.string.no_route_found)
                }
            }

            ResourceStatus.ERROR -> handleRouteError(resource.error)
            else -> Unit
        }
    }

    /**
     * Activate a map click listener to read the position of a click in the map and
     * identify the location as part of this instance
     */
    private fun setMapPinDropListener(locationKey: Int) {
        // Kept in the view model so handlePinDrop can later tell which endpoint the click sets.
        viewModel.pinDropRequestCode = locationKey
        viewModel.listenForClickActions()
        isPinDropListenerActive = true
    }

    @VisibleForTesting
    fun handlePinDrop(locationResponse: LocationResult?) {
        // Listening stops on every drop, even a null one, so each drop-pin request takes a single
        // map click.
        removePinDropListener()
        locationResponse?.let {
            viewModel.pinDropRequestCode.let {
                // 1001 sets the start; any other code sets the destination.
                when (it) {
                    1001 -> {
                        viewModel.updateFromLocation(LocationResultType.DROP_PIN, locationResponse)
                    }

                    else -> {
                        viewModel.updateToLocation(LocationResultType.DROP_PIN, locationResponse)
                    }
                }
            }
        }
    }

    /**
     * Keeps isPinDropListenerActive in step with the view model's listening state.
     */
    private fun removePinDropListener() {
        viewModel.stopListeningForClickActions()
        isPinDropListenerActive = false
    }

    /**
     * Both endpoints are formatted as "lat,lng", e.g. 40.5 and -3.7 give "40.5,-3.7"; a missing
     * endpoint gives null.
     */
    @VisibleForTesting
    fun launchStepByStepDirectionsIntent(selectedOption: NavigationOption) {
        val fromLocation =
            viewModel.fromLocation.value?.let { "${it.latitude},${it.longitude}" }
        val destinationLocation =
            viewModel.destinationLocation.value?.let { "${it.latitude},${it.longitude}" }
        // validate the selected fields
        if (fromLocation.isNullOrEmpty()) {
            // Both missing gives one combined message; the checks below then handle a single
            // missing endpoint. For example, a set start with a null destination skips the first
            // two checks and reports the destination.
            if (destinationLocation.isNullOrEmpty()) {
                val message = getString(
                    R.string.please_chose_a_location, getString(
                        R.string.starting_point
                    ) + getString(R.string.spaced_and) + getString(R.string.destination)
                )
                showSnackbar(message)
                return
            }
        }

        if (fromLocation.isNullOrEmpty()) {
            val message = getString(
                R.string.please_chose_a_location, getString(
                    R.string.starting_point
                )
            )
            showSnackbar(message)
            return
        }

        if (destinationLocation.isNullOrEmpty()) {
            val message = getString(
                R.string.please_chose_a_location, getString(
                    R.string.destination
                )
            )
            showSnackbar(message)
            return
        }

        // continue if is all set
        val uri = when (selectedOption) {
            // The maps URI template is filled with start then destination, while the WAZE template
            // below takes only the destination.
            NavigationOption.GOOGLE_MAPS -> {
                String.format(
                    requireContext().getString(R.string.step_by_step_intent_maps_uri),
                    fromLocation,
                    destinationLocation
                )
            }

            NavigationOption.WAZE -> {
                String.format(
                    requireContext().getString(R.string.step_by_step_intent_waze_uri),
                    destinationLocation
                )
            }
        }
        // A chooser wraps the view intent; if starting it throws, the error is logged and an alert
        // shown, and analytics is recorded only after a successful start.
        try {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
                    getString(R.string.select_an_application)
                )
            )
            viewModel.analyticsTrackGetDirections()
        } catch (ex: Exception) {
            Timber.e(ex)
            showAlert(
                R.string.title_navigation_app_not_found,
                R.string.message_navigation_app_not_found
            )
        }
    }

    /**
     * A failed host lookup gets the no-connection message; any other error, including null, gets
     * the generic one.
     */
    private fun handleRouteError(error: Throwable?) {
        when (error) {
            is UnknownHostException -> showErrorMessage(R.string.connect_to_internet_to_get_directions)
            else -> showErrorMessage(R.string.generic_error)
        }
    }

    /**
     * Passes the controller straight to the view model.
     */
    fun setSelectionController(mapSelectionController: MapSelectionController) {
        viewModel.setMapSelectionController(mapSelectionController)
    }

    /**
     * Ids match the radio dialog's option ids, and the string resources are the same labels the
     * dialog shows.
     */
    enum class NavigationOption(val id: Int, @StringRes val nameResId: Int) {
        GOOGLE_MAPS(GOOGLE_MAPS_ID, R.string.google_maps),
        WAZE(WAZE_ID, R.string.waze)
    }


    /**
     * Removes drag listening, then hides the sheet; the STATE_HIDDEN callback set in
     * initBottomSheetBehavior then runs finishFragment, provided the behavior exists.
     */
    fun hideSheet() {
        viewModel.getAnnotationDragListener().let {
            pointAnnotationManager?.removeDragListener(it)
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Only the start pin's id maps to the start bubble; every other id, including null, maps to
     * the destination bubble.
     */
    private fun getViewAnnotationById(viewAnnotationId: String?): View? =
        if (viewAnnotationId == "from_pin_icon_name") {
            fromBubbleView
        } else {
            toBubbleView
        }
}
