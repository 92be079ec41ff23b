/*
 * Drives the map's layers button and layers bottom sheet for a host that is both a Fragment and a
 * LayersUIFragment. A button click either hides an open MapLayersBottomSheetFragment or runs the
 * host's permission callback. When permission is granted, showBaseLayers is set and
 * onLayerSelection gathers saved and Mapright layers, from cached LiveData values or by asking the
 * host to load them. Mapright layers reach maprightLayersLoaded either from the observer set up in
 * initObservers or directly from the cache. That method builds a new sheet wired back to the host,
 * swaps it into the container and tints the button active.
 */
package com.garritix.android.ui.map.delegates

import android.content.res.ColorStateList
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garritix.android.R
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.observe
import com.garritix.android.helper.replace
import com.garritix.android.helper.visible
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.ui.map.view.layer.MapLayersBottomSheetFragment
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.map.base.MapType

class LayersUIDelegateImpl<T>(
    private val fragment: T,
    private val networkInfoProvider: NetworkInfoProvider,
    private val shareVisibilityUseCase: ShareVisibilityUseCase
) : LayersUIDelegate where T : Fragment, T : LayersUIFragment {

    /**
     * Set to true only after permission is granted, and never reset in this class. While it is
     * true, maprightLayersLoaded opens the sheet even for a null or empty layer list, and each new
     * sheet gets a copy of the value.
     */
    override var showBaseLayers = false

    companion object {
        /**
         * Alpha values applied by updateLayersButtonState, so a disabled button stays visible but
         * dimmed.
         */
        const val LAYERS_BUTTON_DISABLED_ALPHA = 0.8f
        const val LAYERS_BUTTON_ENABLED_ALPHA = 1.0f
    }

    private fun isUserLoggedIn(): Boolean {
        return !shareVisibilityUseCase.isUserNotLoggedIn()
    }

    override fun initObservers() {
        with(fragment) {
            // Only a pair whose second value is true opens the sheet, and a null pair is ignored.
            // LiveData redelivers its latest value to a new observer once the view lifecycle is
            // active, so a pair already flagged true is handled at that point as well.
            viewLifecycleOwner.observe(maprightLayers) { pair ->
                if (pair?.second == true) maprightLayersLoaded(pair.first)
            }
            // Every click goes through the layers button toggle, using callbacks the fragment
            // supplies.
            buttonLayers?.setOnClickListener {
                // The permission callbacks are fetched from the host again on every click rather
                // than once at setup.
                this@LayersUIDelegateImpl.handleLayersButtonClicked(
                    onOpenLayersPermissionRequested = onOpenLayersPermissionRequested(),
                    onOpenLayersPermissionRejected = onOpenLayersPermissionRejected()
                )
            }
        }
    }

    // Hides the layers bottom sheet if it is showing, otherwise asks for permission to open it
    override fun handleLayersButtonClicked(
        onOpenLayersPermissionRequested: ((Boolean) -> Unit) -> Unit,
        onOpenLayersPermissionRejected: () -> Unit
    ) {
        // A null sheet counts as not visible.
        val isBottomSheetVisible = fragment.fragmentFloatingButtonBottomSheet?.isShowing == true

        // Three cases. A hidden or missing sheet goes to the permission check. A visible sheet of
        // another type also goes to the check, because opening layers replaces it. Only a visible
        // layers sheet is hidden.
        when {
            !isBottomSheetVisible -> {
                checkPermissionsToOpenLayers(
                    onOpenLayersPermissionRequested = onOpenLayersPermissionRequested,
                    onOpenLayersPermissionRejected = onOpenLayersPermissionRejected
                )
            }
            fragment.fragmentFloatingButtonBottomSheet !is MapLayersBottomSheetFragment -> {
                checkPermissionsToOpenLayers(
                    onOpenLayersPermissionRequested = onOpenLayersPermissionRequested,
                    onOpenLayersPermissionRejected = onOpenLayersPermissionRejected
                )
            }
            else -> {
                fragment.fragmentFloatingButtonBottomSheet?.hideSheet()
            }
        }
    }

    /**
     * The host's request callback is handed a result handler. The flag is set before
     * onLayerSelection so that the sheet opens even when no Mapright layers exist.
     */
    fun checkPermissionsToOpenLayers(
        onOpenLayersPermissionRequested: ((Boolean) -> Unit) -> Unit,
        onOpenLayersPermissionRejected: () -> Unit
    ) {
        onOpenLayersPermissionRequested { isGranted ->
            if (isGranted) {
                showBaseLayers = true
                onLayerSelection()
            } else {
                onOpenLayersPermissionRejected()
            }
        }
    }

    /**
     * Each source is handled on its own. Missing saved layers are fetched only when mapEntity is
     * non-null. Missing Mapright layers are loaded with the open-sheet flag, and the result comes
     * back through the observer in initObservers.
     */
    override fun onLayerSelection() {
        // Load saved layers if they are not available yet.
        if (fragment.savedLayers.value == null) {
            fragment.mapEntity?.let { entity -> fragment.getSavedLayers(entity) }
        } else {
            savedLayersLoaded(fragment.savedLayers.value)
        }
        // Load Mapright layers if they are not available yet.
        if (fragment.maprightLayers.value == null) {
            fragment.loadMaprightLayers(shouldOpenLayersBottomSheet = true)
        } else {
            maprightLayersLoaded(fragment.maprightLayers.value?.first)
        }
    }

    private fun savedLayersLoaded(layers: List<String>?) {
        // Null layers are skipped. Otherwise the host maps the keys through getLayersList before
        // storing them as offline layers.
        layers?.let { fragment.setOfflineLayers(fragment.getLayersList(it)) }
    }

    override fun maprightLayersLoaded(layers: List<BaseMaprightLayer>?) {
        // For example, an empty list with showBaseLayers false opens nothing, but the host is
        // still notified below. Creation must come first, because showing reads the sheet that
        // creation registers with the host.
        if (!layers.isNullOrEmpty() || showBaseLayers) {
            createMapLayersBottomSheetFragment(layers)
            showMapLayersBottomSheetFragment()
            updateLayersButtonBackground(isActive = true)
        }
        fragment.onLayersBottomSheetOpened(layers)
    }

    private fun showMapLayersBottomSheetFragment() {
        // With no container, the sheet is built and registered but never attached or shown,
        // although the button is still tinted active.
        fragment.mapLayersBottomSheetContainer?.let {
            fragment.childFragmentManager.replace(
                it.id,
                fragment.fragmentFloatingButtonBottomSheet as Fragment
            )
            it.visible()
        }
    }

    private fun createMapLayersBottomSheetFragment(layers: List<BaseMaprightLayer>?) {
        // A fresh sheet is built on every load, replacing any earlier one.
        val layersBottomSheet = MapLayersBottomSheetFragment().apply {
            fragment.mapEntity?.let { entity -> this.savedLayers = entity.savedOfflineLayers }
            isOffLineMode = networkInfoProvider.offlineMode
            isUserLogIn = isUserLoggedIn()

            val isShared = fragment.mapType == MapType.SHARED
            fragment.mapEntity?.let { entity ->
                currentOverlays = if (isShared) entity.sharedEnabledLayers else entity.customLayers
                // Falls back to a fixed default basemap key when the entity has none.
                currentBasemapKey = entity.layer ?: "mb_outdoors"
            }

            changeBaseLayer = { baseLayer ->
                fragment.changeBasemap(basemapKey = baseLayer)
                fragment.onBasemapChanged(baseLayer)
            }

            toggleMaprightLayer = { layer ->
                fragment.mapEntity?.let {
                    // Toggles are dropped while the host has no mapEntity.
                    fragment.toggleMapOverlay(layer, fragment.mapType)
                }
            }

            onCurrentLayersChanged = { newEnabledLayerIds ->
                fragment.onMapOverlayToggled(ArrayList(newEnabledLayerIds))
            }

            onHiResLockedClicked = {
                fragment.onHiResLockedClicked()
            }

            bottomSheetBehavior = fragment.mapLayersBottomSheetContainer?.let {
                BottomSheetBehavior.from(it)
            }
            // Dismissal by the user reverts the button tint and tells the host the sheet closed.
            userDismissed = {
                updateLayersButtonBackground(isActive = false)
                fragment.onLayersBottomSheetClosed()
            }
            this.mapType = fragment.mapType
            maprightLayers = layers.orEmpty()
            // Marking the sheet showing lets the next button click take the hide branch.
            this.isShowing = true
            this.showBaseLayers = this@LayersUIDelegateImpl.showBaseLayers
        }

        fragment.setFloatingButtonBottomSheetForFragment(layersBottomSheet)
    }

    override fun updateLayersButtonBackground(isActive: Boolean) {
        // Does nothing when the fragment has no context.
        fragment.context?.let {
            val color = it.getCompatColor(
                if (isActive)
                    R.color.links_300
                else
                    R.color.gray_scale_700
            )
            fragment.buttonLayers?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    override fun updateLayersButtonState(isEnabled: Boolean) {
        fragment.buttonLayers?.let {
            it.isEnabled = isEnabled
            it.alpha = if (isEnabled) LAYERS_BUTTON_ENABLED_ALPHA else LAYERS_BUTTON_DISABLED_ALPHA
        }
    }
}
