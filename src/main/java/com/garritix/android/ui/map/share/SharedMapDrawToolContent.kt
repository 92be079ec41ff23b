/*
 * Shows the draw-feature bottom sheet while the view model's draw-tool sheet state is visible, and
 * turns the sheet's UI events into fragment and view model calls. Location clicks go through the
 * fragment's permission helper, a drawn polygon goes to the offline save flow, and slide offsets
 * are forwarded. When the sheet hides, onFeatureSelected animates the bottom buttons back to their
 * resting position and chooses which sheet replaces the draw sheet.
 */
package com.garritix.android.ui.map.share

import androidx.compose.animation.core.animate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.geojson.Feature
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.tools
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.feature.draw.DrawFeatureBottomSheet
import com.garritix.android.ui.map.feature.draw.DrawFeatureBottomSheetUIEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SharedMapDrawToolContent(private val fragment: SharedMapFragment) {

    @Composable
    operator fun invoke() {
        // Each new state recomposes this content and decides again whether the sheet is drawn.
        val state by fragment.viewModel.drawToolInstanceBottomSheetState.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()

        // The animation runs in the composition's coroutine scope, so it is cancelled if this
        // content leaves composition; onFeatureSelected ignores the returned Job.
        val resetBottomButtonsTranslation: () -> Job = {
            coroutineScope.launch {
                // The start falls back to 0 when the binding or container is null, so the
                // animation then runs from 0 to 0.
                val currentY = fragment.binding?.bottomButtonsContainer?.root?.translationY ?: 0F
                // Each animated value is written back to the view, so a container at -120 moves
                // frame by frame to 0 using animate's default spring.
                animate(currentY, 0F) { value, _ ->
                    fragment.binding?.bottomButtonsContainer?.root?.translationY = value
                }
            }
        }

        // Runs when the draw sheet hides. It restores the bottom buttons and closes the draw
        // sheet. The tool-instance sheet opens only for a non-null feature, else the map's card
        // comes back.
        val onFeatureSelected: (feature: Feature?) -> Unit = { feature ->
            resetBottomButtonsTranslation()
            fragment.fadeInBottomButtons()
            fragment.viewModel.updateDrawToolInstanceBottomSheetState(isVisible = false)
            feature?.let {
                fragment.viewModel.updateMapToolInstanceBottomSheetState(
                    isVisible = true,
                    feature = it
                )
            } ?: fragment.viewModel.updateMapInfoBottomSheetState(isVisible = true)
            fragment.binding?.buttonConnection?.fadeIn()
        }

        if (state.isVisible) {
            val entity = fragment.viewModel.mapEntity
            val drawTool = state.tool
            val mapboxMap = fragment.viewModel.mapboxMap

            // A visible state still renders nothing while the map entity, the map or the tool is null.
            if (entity != null && drawTool != null && mapboxMap != null) {
                // This runs on every recomposition of the visible branch, not once, so the
                // fade-out is requested again each time the sheet recomposes.
                fragment.fadeOutBottomButtons()
                // The back action and offline-area flag come from the collected state, while the
                // map type, tool list and label layer are read from the view model at each
                // recomposition.
                DrawFeatureBottomSheet(
                    tool = drawTool,
                    mapType = fragment.viewModel.mapType,
                    mapboxMap = mapboxMap,
                    mapEntity = entity,
                    toolList = fragment.viewModel.filterEntities.tools,
                    baseLayer = fragment.viewModel.labelLayer,
                    emitEvent = { event ->
                        when (event) {

                            is DrawFeatureBottomSheetUIEvent.OnCurrentLocationClicked ->
                                fragment
                                    .requestLocationPermissionIfNeeded(forType = LocationRequestType.MY_LOCATION) {
                                        // The sheet's follow-up action is handed to the permission
                                        // helper as its callback, so the sheet continues only when
                                        // that helper invokes it.
                                        event.doAfterLocationPermissionGranted()
                                    }

                            is DrawFeatureBottomSheetUIEvent.OnDownloadAreaObtained ->
                                fragment.goToSaveForOffline(polygon = event.polygon)

                            is DrawFeatureBottomSheetUIEvent.OnHidden ->
                                onFeatureSelected(event.feature)

                            is DrawFeatureBottomSheetUIEvent.OnSlide ->
                                fragment.handleMapToolInstanceBottomSheetSlide(event.currentOffset)
                        }
                    },
                    backAction = state.onBackPressed,
                    isOfflineAreaSelectionEnabled = state.isOfflineAreaSelectionEnabled
                )
            }
        }
    }
}
