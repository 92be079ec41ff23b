/*
 * A bottom sheet for choosing a basemap and switching map overlays on and off, with land use and
 * airport legends that appear only while those overlays are enabled. The host sets the public
 * callbacks and state properties before showing it. onViewCreated builds four horizontal lists,
 * fills the overlay and legend lists from those properties, and asks the view model for basemaps;
 * each collected result refills the basemap list and shows the sheet. Clicks go back to the host
 * through the callbacks, and an overlay toggle also rebuilds currentOverlays and refreshes every
 * section that depends on it. In offline mode both lists put saved layers first.
 */
package com.garritix.android.ui.map.view.layer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.databinding.FragmentMapLayerBottomSheetBinding
import com.garritix.android.helper.editPadding
import com.garritix.android.helper.getNavigationBarHeightInDp
import com.garritix.android.helper.gone
import com.garritix.android.helper.setSpacer
import com.garritix.android.helper.visible
import com.garritix.android.helper.visibleIf
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.common.SingleItemAdapter
import com.garritix.android.ui.core.base.BottomSheetViewBindingDelegate
import com.garritix.android.ui.map.view.layer.legend.MapLayerLegendInfo
import com.garritix.android.ui.map.view.layer.legend.MapLayerLegendItem
import com.garritix.model.layer.basemap.Basemap
import com.garritix.model.map.base.MapType
import com.garritix.ui.theme.LandIdTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapLayersBottomSheetFragment : Hilt_MapLayersBottomSheetFragment() {
    /**
     * Scoped to this fragment; it receives the current basemap key and exposes the basemap stream
     * and the hi-res lock state.
     */
    private val viewModel by viewModels<MapLayersViewModel>()

    private val binding: FragmentMapLayerBottomSheetBinding by BottomSheetViewBindingDelegate(
        FragmentMapLayerBottomSheetBinding::class.java
    )
    /**
     * Callbacks the host assigns; each is nullable, so an unassigned one is skipped.
     * changeBaseLayer receives the key of the clicked basemap.
     */
    var changeBaseLayer: ((String) -> Unit)? = null
    /**
     * Called from onSheetClosed with the closing dialog.
     */
    var userDismissed: ((DialogInterface?) -> Unit)? = null
    /**
     * Receives the layer the user toggled; this fragment separately recomputes currentOverlays for
     * its own display.
     */
    var toggleMaprightLayer: ((BaseMaprightLayer) -> Unit)? = null
    var onCurrentLayersChanged: ((List<String>) -> Unit)? = null
    var onHiResLockedClicked: (() -> Unit)? = null

    /**
     * All toggleable overlays; the "parcels_labels" entry is kept out of the overlay list and
     * driven by the labels switch instead.
     */
    var maprightLayers: List<BaseMaprightLayer> = emptyList()

    /**
     * Matched against an item's key or its name when ordering lists offline, and also handed to
     * every item holder.
     */
    var savedLayers: List<String> = emptyList()

    var isUserLogIn: Boolean = false

    var showBaseLayers: Boolean = true

    /**
     * Identifiers of the enabled overlays; it drives overlay selection, legend visibility and the
     * parcels labels switch, and a toggle replaces it with a new list.
     */
    var currentOverlays: List<String> = emptyList()

    /**
     * Used until the host sets another key; it is handed to the view model in onViewCreated and
     * marks the selected basemap.
     */
    var currentBasemapKey: String = "mb_outdoors"

    var isOffLineMode: Boolean = false

    var mapType: MapType = MapType.HOME

    /**
     * Built on first use; if the fragment has no context then, the adapter stays null and every
     * later null-safe use silently does nothing. The overlay adapter uses the same item layout
     * with a different holder factory.
     */
    private val basemapsAdapter by lazy {
        context?.let {
            SingleItemAdapter<MapLayerInfo, MapLayerInfoItemViewHolder>(
                it,
                R.layout.view_map_layer_overlay_item,
                ::createBaseLayerHolder
            )
        }
    }

    private val maprightLayerAdapter by lazy {
        context?.let {
            SingleItemAdapter<MapLayerInfo, MapLayerInfoItemViewHolder>(
                it,
                R.layout.view_map_layer_overlay_item,
                ::createMaprightLayerHolder
            )
        }
    }

    /**
     * Both legend adapters share one layout and holder factory; loadData fills them with fixed
     * entries.
     */
    private val landUseAdapter by lazy {
        context?.let {
            SingleItemAdapter<MapLayerLegendInfo, MapLayerLegendItem>(
                it,
                R.layout.view_map_layer_legend_item,
                ::createLayerLegendHolder
            )
        }
    }

    private val airportsAdapter by lazy {
        context?.let {
            SingleItemAdapter<MapLayerLegendInfo, MapLayerLegendItem>(
                it,
                R.layout.view_map_layer_legend_item,
                ::createLayerLegendHolder
            )
        }
    }

    /**
     * Bottom padding equal to the navigation bar height keeps the last rows clear of it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root.apply {
        editPadding(
            bottomPaddingDp = context.getNavigationBarHeightInDp()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView wires each RecyclerView to its adapter and reads showBaseLayers and
        // currentOverlays; loadData then supplies the overlay and legend items.
        initView()
        loadData()
        setupBottomSheetBehavior()

        // The key is passed before the load is requested.
        viewModel.setCurrentBasemapKey(currentBasemapKey)
        viewModel.loadBasemaps()

        // Collection runs on the view's lifecycle scope and ends with the view. Each emission
        // rebuilds the basemap items and calls showSheet, so the sheet opens only once the stream
        // emits.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.basemaps.collect { baseLayers ->
                onBaseLayersLoaded(baseLayers)
            }
        }
    }

    private fun initView() {
        // Without base layers the title keeps whatever visibility the layout gives it.
        if (showBaseLayers) {
            binding.bottomSheetTitle.visible()
        }
        setupParcelsLabelsViews()

        setupBaseLayersComponent()

        setupMaprightLayersComponent()

        setupLegendComponentLandUse()

        setupLegendComponentAirports()

        configureAirportsLegendVisibility()

        configureLandUseLegendVisibility()

        configureCollapseButton()
        setupHiResLockedView()
    }

    private fun setupHiResLockedView() {
        binding.hiResBasemapLockedComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, matching
            // the view's lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val viewState = viewModel.shouldShowHiResLocked.collectAsStateWithLifecycle()
                LandIdTheme {
                    HiResLockedContent(
                        this@MapLayersBottomSheetFragment,
                        viewState
                    )
                }
            }
        }
    }

    private fun configureCollapseButton() {
        // With no base layers a collapse button that hides the sheet takes the place of the drag
        // bar.
        if (!showBaseLayers) {
            binding.collapseButton.apply {
                visible()
                setOnClickListener { hideSheet() }
            }
            binding.dragBar.root.gone()
        }
    }

    override fun onSheetClosed(dialog: Dialog?) {
        super.onSheetClosed(dialog)
        // Tells the host the sheet closed, passing the same dialog.
        userDismissed?.invoke(dialog)
    }

    override fun onDestroyView() {
        // Cancels the view lifecycle scope, which also ends the basemap collection, before the
        // base class tears the view down.
        viewLifecycleOwner.lifecycle.coroutineScope.cancel()
        super.onDestroyView()
    }

    private fun setupBaseLayersComponent() {
        binding.baseLayersContainer.apply {
            // The info icon is only made visible and given a click action when base layers are
            // shown.
            if (showBaseLayers) {
                textViewId.text = getString(R.string.basemap)
                setupRecyclerView(recyclerViewId, basemapsAdapter)

                binding.baseLayersContainer.infoIcon.apply {
                    visible()
                    setOnClickListener { showBasemapInfoBottomSheet() }
                }
                root.visible()
            } else {
                root.gone()
            }
        }
    }

    private fun setupMaprightLayersComponent() {
        binding.maprightLayersContainer.apply {
            textViewId.text = getString(R.string.map_overlays)
            setupRecyclerView(recyclerViewId, maprightLayerAdapter)
        }
    }

    private fun setupLegendComponentLandUse() {
        binding.landUseContainer.apply {
            textViewId.text = getString(R.string.land_use)
            setupLegendRecyclerView(recyclerViewId, landUseAdapter)
        }
    }

    private fun setupLegendComponentAirports() {
        binding.airportsContainer.apply {
            textViewId.text = getString(R.string.airports)
            setupLegendRecyclerView(recyclerViewId, airportsAdapter)
        }
    }

    private fun setupParcelsLabelsViews() {
        // The labels switch works only when "parcels" is in currentOverlays and the user is logged
        // in; with currentOverlays ["parcels", "parcels_labels"] and a logged-in user it is shown,
        // enabled and checked, and if the user is logged out it is hidden and unchecked.
        val isParcelVisible = visibilityForLayer("parcels") && isUserLogIn
        binding.parcelsLabelsContainer.visibleIf { isParcelVisible }
        binding.parcelsLabelTitle.visibleIf { isParcelVisible }
        binding.switchLabelLayers.apply {
            isEnabled = isParcelVisible
            isChecked =
                isParcelVisible && visibilityForLayer("parcels_labels")
            // A switch change toggles the "parcels_labels" layer through the same path as an
            // overlay click; if maprightLayers has no such entry, only the switch itself changes.
            setOnCheckedChangeListener { buttonView, isChecked ->
                val layerInfo =
                    maprightLayers.find { it.identifier == "parcels_labels" }

                layerInfo?.let {
                    toggleMaprightLayer?.invoke(it)
                    updateEnabledLayersForMap(it)
                    loadData()
                }
                buttonView.isChecked = isChecked
            }
        }
    }

    private fun updateEnabledLayersForMap(withLayer: BaseMaprightLayer) {
        // currentOverlays is replaced first so the callback and any later visibility checks see
        // the toggled state.
        currentOverlays = updateEnabledMaprightLayers(withLayer)
        onCurrentLayersChanged?.invoke(currentOverlays)
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        dataAdapter: SingleItemAdapter<MapLayerInfo, MapLayerInfoItemViewHolder>?
    ) {
        // Both kinds of list scroll horizontally; only basemap and overlay lists get a spacer
        // drawable between items.
        recyclerView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.adapter = dataAdapter
        recyclerView.setSpacer(0, R.drawable.spacer_horizontal_regular)
        recyclerView.setHasFixedSize(true)
    }

    private fun setupLegendRecyclerView(
        recyclerView: RecyclerView,
        dataAdapter: SingleItemAdapter<MapLayerLegendInfo, MapLayerLegendItem>?
    ) {
        recyclerView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.adapter = dataAdapter
        recyclerView.setHasFixedSize(true)
    }

    internal fun onBaseLayersLoaded(resource: Resource<List<Basemap>>?) {
        // A failed, loading or empty result leaves the current basemap items unchanged, and the
        // sheet is still shown below.
        if (resource?.status == ResourceStatus.SUCCESS && resource.value != null) {
            val infoList = (resource.value.orEmpty().map {
                MapLayerInfo(
                    selected = it.identifier == currentBasemapKey,
                    name = it.name,
                    key = it.identifier,
                    url = it.layerImage
                )
            })
            basemapsAdapter?.items = if (isOffLineMode) {
                orderItemsBySaved(infoList)
            } else {
                infoList
            }
        }
        showSheet()
    }

    private fun loadData() {
        // The overlay header and list are hidden together when there are no overlays.
        listOf(
            binding.maprightLayersContainer.recyclerViewId,
            binding.maprightLayersContainer.textViewId
        ).forEach { view ->
            view.visibleIf { maprightLayers.isNotEmpty() }
        }
        // Rebuilt from scratch on each call; selection comes from isEnabled on currentOverlays, so
        // after a toggle the new state shows without changing items by hand.
        val maprightLayerList =
            maprightLayers
                .filter { it.identifier != "parcels_labels" }
                .map {
                    MapLayerInfo(
                        selected = it.isEnabled(currentOverlays),
                        name = it.name,
                        key = it.identifier,
                        url = it.thumbnail
                    )
                }
        maprightLayerAdapter?.items =
            if (isOffLineMode) {
                orderItemsBySaved(maprightLayerList)
            } else {
                maprightLayerList
            }

        // Fixed legend entries, each pairing a label resource with a colour resource.
        landUseAdapter?.items = listOf(
            MapLayerLegendInfo(R.string.residential, R.color.residential),
            MapLayerLegendInfo(R.string.commercial, R.color.epsilon_600),
            MapLayerLegendInfo(R.string.industrial, R.color.industrial),
            MapLayerLegendInfo(R.string.agricultural, R.color.agricultural),
            MapLayerLegendInfo(R.string.vacant, R.color.gray_400),
            MapLayerLegendInfo(R.string.exempt, R.color.exempt),
        )

        airportsAdapter?.items = listOf(
            MapLayerLegendInfo(R.string.aerodrome, R.color.aerodrome),
            MapLayerLegendInfo(R.string.heliport, R.color.heliport),
            MapLayerLegendInfo(R.string.seaport, R.color.seaport),
            MapLayerLegendInfo(R.string.gilder_port, R.color.gilder_port),
            MapLayerLegendInfo(R.string.ultra_light, R.color.epsilon_600),
            MapLayerLegendInfo(R.string.ballon_port, R.color.ballon_port),
        )
    }

    /**
     * The holder receives savedLayers and isOffLineMode as they are at creation, so a holder
     * created earlier keeps the list and flag it was given. A click updates the view model, tells
     * the host, stores the key and moves the selection mark.
     */
    internal fun createBaseLayerHolder(view: View): MapLayerInfoItemViewHolder {
        return MapLayerInfoItemViewHolder(
            view = view,
            savedLayers = savedLayers,
            isOfflineMode = isOffLineMode,
            onClick = {
                viewModel.setCurrentBasemapKey(it.key)
                changeBaseLayer?.invoke(it.key)
                currentBasemapKey = it.key
                markBasemapAsSelected(it.key)
            }
        )
    }

    private fun markBasemapAsSelected(basemapKey: String) {
        // Each item is copied with selected true only when its key matches, giving one selected
        // basemap, or none for an unknown key; the new list replaces the adapter's items.
        basemapsAdapter?.items?.let { currentItems ->
            val updatedItems = currentItems.map { item ->
                item.copy(selected = item.key == basemapKey)
            }
            basemapsAdapter?.items = updatedItems
        }
    }

    /**
     * Legend items need no callbacks or state beyond their view.
     */
    internal fun createLayerLegendHolder(view: View): MapLayerLegendItem {
        return MapLayerLegendItem(view)
    }

    internal fun createMaprightLayerHolder(view: View): MapLayerInfoItemViewHolder {
        // A click finds the layer by key, and an unknown key does nothing. Otherwise it notifies
        // the host, rebuilds currentOverlays, then refreshes the parcels labels section, both
        // legends and the overlay list.
        return MapLayerInfoItemViewHolder(
            view = view,
            savedLayers = savedLayers,
            isOfflineMode = isOffLineMode,
            onClick = { layerInfo ->
                val layer =
                    maprightLayers.find { maprightLayer -> maprightLayer.identifier == layerInfo.key }

                layer?.let {
                    toggleMaprightLayer?.invoke(it)
                    updateEnabledLayersForMap(it)
                    // Runs after updateEnabledLayersForMap so these checks read the new
                    // currentOverlays.
                    configureParcelLabelsIfNeeded(it)
                    configureAirportsLegendVisibility()
                    configureLandUseLegendVisibility()
                    loadData()
                }
            }
        )
    }

    private fun configureParcelLabelsIfNeeded(layerInfo: BaseMaprightLayer) {
        // Only a layer identifiable by "parcels" can change whether the labels section applies.
        if (layerInfo.identifiableBy("parcels")) {
            val isParcelsShown =
                visibilityForLayer("parcels") && isUserLogIn
            setParcelsLabelsSectionVisibility(isParcelsShown)
        }
    }

    private fun visibilityForLayer(layerName: String): Boolean {
        // An exact string match against the enabled overlay identifiers.
        return currentOverlays.any { it == layerName }
    }

    private fun setParcelsLabelsSectionVisibility(visibility: Boolean) {
        // Checked and enabled follow the same flag, so hiding the section also unchecks the
        // switch.
        binding.switchLabelLayers.isChecked = visibility
        binding.switchLabelLayers.isEnabled = visibility
        binding.parcelsLabelsContainer.visibleIf { visibility }
        binding.parcelsLabelTitle.visibleIf { visibility }
    }

    private fun configureAirportsLegendVisibility() {
        binding.airportsContainer.root.visibleIf {
            visibilityForLayer("airports")
        }
    }

    private fun configureLandUseLegendVisibility() {
        binding.landUseContainer.root.visibleIf {
            visibilityForLayer("land_use")
        }
    }

    // Saved layers come first, followed by the rest in their original order.
    private fun orderItemsBySaved(items: List<MapLayerInfo>?): List<MapLayerInfo> {
        // For example, with savedLayers ["Topo"] and items b, a, c where a's name is "Topo", the
        // result is a, b, c; a null list gives an empty result.
        val enabledLayers = mutableListOf<MapLayerInfo>()
        val disabledLayers = mutableListOf<MapLayerInfo>()
        items?.forEach {
            if (savedLayers.contains(it.key) || savedLayers.contains(it.name)) {
                enabledLayers.add(it)
            } else {
                disabledLayers.add(it)
            }
        }
        return enabledLayers + disabledLayers
    }

    private fun updateEnabledMaprightLayers(layer: BaseMaprightLayer): List<String> {
        // The layer computes the new identifier list from the current one; this class never edits
        // currentOverlays in place.
        return layer.toggleLayer(currentOverlays)
    }

    private fun showBasemapInfoBottomSheet() {
        // A new info sheet is created and shown on every click of the info icon.
        val bottomSheet = BasemapInfoBottomSheetFragment()
        bottomSheet.show(requireActivity().supportFragmentManager, "BasemapInfoBottomSheet")
    }
}
