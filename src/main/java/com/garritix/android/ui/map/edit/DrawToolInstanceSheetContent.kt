/*
 * Shows the drawing bottom sheet for a map tool while the view model's draw-tool sheet state is
 * visible, and sends the sheet's events back to the fragment. State comes in from the view model's
 * state flow, and events go out through emitEvent. When the sheet reports OnHidden, any drawn
 * feature is handed to the map tool instance sheet and saved for tools other than measurement.
 * Draw mode is then closed either way.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.geojson.Feature
import com.garritix.android.helper.tools
import com.garritix.android.ui.map.base.LocationRequestType
import com.garritix.android.ui.map.feature.draw.DrawFeatureBottomSheet
import com.garritix.android.ui.map.feature.draw.DrawFeatureBottomSheetUIEvent
import com.garritix.network.model.map.ToolTypeDTO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DrawToolInstanceSheetContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel = fragment.viewModel
        val drawToolInstanceSheetState = viewModel.drawToolInstanceBottomSheetState.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()
        // Runs the fragment's reset in a coroutine tied to this composition. It is remembered so
        // the lambda is rebuilt only when the scope or the fragment changes.
        val resetBottomButtonsTranslation: () -> Job = remember(coroutineScope, fragment) {
            { coroutineScope.launch { fragment.resetBottomButtonsTranslation() } }
        }
        // Closing sequence: the bottom buttons are restored first. A null polygon skips opening
        // the instance sheet and skips saving, but the draw sheet is still hidden and draw mode is
        // still exited.
        val onSavePolygon: (Feature?, Boolean) -> Unit = remember(resetBottomButtonsTranslation, fragment) {
            { polygon, saveMap ->
                resetBottomButtonsTranslation.invoke()
                fragment.fadeInBottomButtons()
                if (polygon != null) {
                    fragment.viewModel.updateMapToolInstanceBottomSheetState(isVisible = true, feature = polygon)
                    if (saveMap) {
                        fragment.viewModel.saveMap()
                    }
                }
                // Setting isVisible to false makes the next composition of invoke drop the draw
                // sheet entirely.
                fragment.viewModel.updateDrawToolInstanceBottomSheetState(isVisible = false)
                fragment.exitDrawMode()
            }
        }
        // Reads the state value on each composition, so the sheet appears or disappears as the
        // view model updates the flow.
        if (drawToolInstanceSheetState.value.isVisible) {
            val selectedMapEntity = fragment.viewModel.mapEntity
            val tool = drawToolInstanceSheetState.value.tool
            val mapboxMap = fragment.viewModel.mapboxMap
            // If the map entity, tool or map is null, nothing is drawn, even though the state says
            // the sheet is visible.
            if (selectedMapEntity != null && tool != null && mapboxMap != null) {
                // This call runs during composition, so the buttons are faded out on every
                // recomposition while the sheet is shown.
                fragment.fadeOutBottomButtons()
                DrawFeatureBottomSheet(
                    tool = tool,
                    mapType = fragment.viewModel.mapType,
                    mapboxMap = mapboxMap,
                    mapEntity = selectedMapEntity,
                    toolList = fragment.viewModel.filterEntities.tools,
                    baseLayer = fragment.viewModel.labelLayer,
                    emitEvent = remember(fragment, onSavePolygon, tool) {
                        { event: DrawFeatureBottomSheetUIEvent ->
                            when (event) {
                                is DrawFeatureBottomSheetUIEvent.OnCurrentLocationClicked -> {
                                    // Asks for location permission only if it is needed, and
                                    // passes the event's follow-up action as the callback to run
                                    // once permission is granted.
                                    fragment.requestLocationPermissionIfNeeded(LocationRequestType.MY_LOCATION, false) {
                                        event.doAfterLocationPermissionGranted()
                                    }
                                }

                                is DrawFeatureBottomSheetUIEvent.OnDownloadAreaObtained -> {
                                    // The polygon drawn in the sheet becomes the area offered for
                                    // offline saving.
                                    fragment.goToSaveForOffline(offlineArea = event.polygon)
                                }

                                is DrawFeatureBottomSheetUIEvent.OnHidden -> {
                                    // Measurements are not persisted, so the map is only saved for other tools
                                    onSavePolygon.invoke(event.feature, tool.type != ToolTypeDTO.MEASUREMENT)
                                }

                                is DrawFeatureBottomSheetUIEvent.OnSlide -> {
                                    // Forwards the sheet's drag offset so the fragment can react
                                    // to the sheet sliding.
                                    fragment.handleMapToolInstanceBottomSheetSlide(event.currentOffset)
                                }
                            }
                        }
                    },
                    isOfflineAreaSelectionEnabled = drawToolInstanceSheetState.value.isOfflineAreaSelectionEnabled,
                    backAction = drawToolInstanceSheetState.value.onBackPressed,
                    selectedPhotos = drawToolInstanceSheetState.value.photosMap.orEmpty(),
                    defaultPointLocation = drawToolInstanceSheetState.value.defaultPointLocation,
                    isFromPhotoGallery = drawToolInstanceSheetState.value.isFromPhotoGallery
                )
            }
        }
    }

}
