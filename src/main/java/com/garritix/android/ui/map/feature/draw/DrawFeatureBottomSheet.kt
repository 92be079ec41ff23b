/*
 * Runs one drawing session on a Mapbox map through DrawFeatureViewModel and shows its state in an
 * expanded bottom sheet with a title, current-location and undo buttons, measurements and
 * Cancel/Done buttons. The session starts when the sheet first enters composition. The sheet
 * observes the view model's uiState and forwards a finished feature or a download polygon to the
 * caller through emitEvent. When the sheet leaves composition it calls finishDrawing, which saves
 * only if a feature was produced. The caller owns closing the sheet; the sheet only reports
 * events.
 */
package com.garritix.android.ui.map.feature.draw

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.maps.MapboxMap
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.view.tool.ToolInstanceMeasurements
import com.garritix.android.ui.map.view.tool.ToolInstanceMeasurementsViewType
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.GeometryType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHint
import com.garritix.ui.composables.bottomsheet.models.AnchoredContentConfig
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.composables.button.IconAlignment
import com.garritix.ui.theme.h2

/**
 * Entry point for a drawing session. For current location, the caller receives
 * viewModel::drawPointAtCurrentLocation inside OnCurrentLocationClicked, so the caller decides
 * when to invoke it and with which location.
 */
@Composable
fun DrawFeatureBottomSheet(
    tool: Tool,
    mapType: MapType,
    mapboxMap: MapboxMap,
    mapEntity: MapEntity,
    toolList: List<Tool>,
    baseLayer: BaseMaprightLayer?,
    emitEvent: (DrawFeatureBottomSheetUIEvent) -> Unit,
    backAction: BackAction? = null,
    isOfflineAreaSelectionEnabled: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    selectedPhotos: Map<String, List<String>> = mapOf(),
    defaultPointLocation: LandIdPoint? = null,
    isFromPhotoGallery: Boolean = false,
    viewModel: DrawFeatureViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // STARTED; every new state recomposes the sheet and re-checks the effect keys below.
    val drawUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once each time the sheet enters composition. Later changes to
    // tool, mapType, selectedPhotos or defaultPointLocation do not restart drawing.
    LaunchedEffect(Unit) {
        viewModel.startDrawing(
            tool = tool,
            mapId = mapEntity.id,
            mapboxMap = mapboxMap,
            mapType = mapType,
            selectedPhotos = selectedPhotos,
            defaultPointLocation = defaultPointLocation,
        )
    }

    // Fires whenever drawResult changes. A null result is ignored, and a non-null one hands its
    // feature to the caller in OnHidden. Reassigning an equal value does not refire.
    LaunchedEffect(drawUiState.drawResult) {
        drawUiState.drawResult?.let {
            emitEvent(DrawFeatureBottomSheetUIEvent.OnHidden(it.feature))
        }
    }

    // Restarts whenever polygonToDownload changes. An empty value is skipped, so only a non-empty
    // area reaches the caller.
    LaunchedEffect(drawUiState.polygonToDownload) {
        if (drawUiState.polygonToDownload.isNotEmpty()) {
            emitEvent(DrawFeatureBottomSheetUIEvent.OnDownloadAreaObtained(drawUiState.polygonToDownload))
        }
    }

    // Keyed on Unit, so the onDispose closure keeps the parameters from the first composition,
    // such as mapEntity, toolList and baseLayer. shouldSave instead reads viewModel.uiState.value
    // at disposal time, so it reflects the latest state rather than the captured drawUiState.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.finishDrawing(
                mapEntity = mapEntity,
                mapboxMap = mapboxMap,
                tools = toolList,
                baseLayer = baseLayer,
                tool = tool,
                mapId = mapEntity.id,
                shouldSave = viewModel.uiState.value.drawResult?.feature != null,
                isFromPhotoGallery = isFromPhotoGallery,
                mapType = mapType,
            )
        }
    }

    // Captured here so onSlide can convert 48dp to pixels for the current screen density.
    val density = LocalDensity.current

    // Opens expanded. Hiding by gesture or back emits OnHidden with no feature, unlike the
    // drawResult path, which passes one. onSlide reports offset plus 48dp in pixels minus
    // sheetHeight. At density 2, an offset of 300 and a sheet height of 500 give 300 + 96 − 500 =
    // −104.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            targetState = SheetValue.Expanded,
        ),
        action = backAction,
        onHidden = {
            emitEvent(DrawFeatureBottomSheetUIEvent.OnHidden())
        },
        onSlide = { offset, _, sheetHeight ->
            // Shift the offset by 48dp before reporting the slide distance
            val shiftedOffset = offset + with(density) { 48.dp.toPx() }
            emitEvent(DrawFeatureBottomSheetUIEvent.OnSlide(shiftedOffset - sheetHeight))
        },
        anchoredContentConfig = AnchoredContentConfig(
            isEnabled = drawUiState.instruction.isNotEmpty(),
        ),
        anchoredContent = {
            BottomSheetHint(
                hintText = if (isOfflineAreaSelectionEnabled) {
                    // Offline mode swaps in a fixed hint, but the hint is still shown only while
                    // drawUiState.instruction is non-empty, because anchoredContentConfig checks
                    // instruction.
                    stringResource(id = R.string.tap_on_map_to_refine_area)
                } else {
                    drawUiState.instruction
                },
            )
        },
        footer = {
            Row(
                modifier = Modifier
                    .padding(
                        bottom = 20.dp,
                    )
                    .compatNavigationBarsPadding(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel only calls clearDraw; it neither closes the sheet nor emits an event
                // here.
                Button.Tertiary(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .weight(1f),
                    label = stringResource(id = R.string.cancel),
                    onClick = {
                        viewModel.clearDraw()
                    },
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Enabled only while canFinish is true. The sheet reacts to the outcome only
                // through the drawResult and polygonToDownload effects above.
                Button.Primary(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .weight(1f),
                    label = stringResource(id = R.string.done),
                    enabled = drawUiState.canFinish,
                    onClick = {
                        viewModel.onFinish(
                            mapEntity = mapEntity,
                            tool = tool,
                            isOfflineAreaSelectionEnabled = isOfflineAreaSelectionEnabled,
                        )
                    },
                )
            }
        },
        content = { bottomPadding ->
            DrawFeatureBottomSheetContent(
                title = if (isOfflineAreaSelectionEnabled) {
                    // The offline title replaces the tool name. Undo is hidden for ICON tools, and
                    // the geometry type passed below decides whether measurements appear.
                    stringResource(id = R.string.refine_offline_area)
                } else {
                    tool.name
                },
                contentPadding = contentPadding,
                bottomPadding = bottomPadding,
                showUndo = tool.type != ToolTypeDTO.ICON,
                canUndo = drawUiState.canUndo,
                measurementDetails = drawUiState.measurementDetails,
                geometryType = tool.geometryType().toModel(),
                isOfflineAreaSelectionEnabled = isOfflineAreaSelectionEnabled,
                onCurrentLocationClick = {
                    emitEvent(
                        DrawFeatureBottomSheetUIEvent.OnCurrentLocationClicked(
                            viewModel::drawPointAtCurrentLocation,
                        ),
                    )
                },
                onUndoClick = {
                    viewModel.onUndo()
                },
            )
        },
    )
}

/**
 * Stateless layout driven entirely by its parameters, so it can be previewed on its own. Button
 * clicks are passed straight to the given callbacks.
 */
@Composable
private fun DrawFeatureBottomSheetContent(
    title: String,
    contentPadding: PaddingValues,
    bottomPadding: Dp = 0.dp,
    showUndo: Boolean,
    canUndo: Boolean,
    measurementDetails: Map<String, String> = mapOf(),
    geometryType: GeometryType,
    isOfflineAreaSelectionEnabled: Boolean,
    onCurrentLocationClick: () -> Unit,
    onUndoClick: () -> Unit,
) {
    // Both paddings are applied before verticalScroll, so they stay outside the scrolling area.
    // contentPadding comes first, then the sheet's bottomPadding. animateContentSize smooths the
    // height change when measurements or the undo button appear or disappear.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .padding(bottom = bottomPadding)
            .verticalScroll(rememberScrollState())
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.default_horizontal_padding),
            ),
            text = title,
            style = MaterialTheme.typography.h2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.default_horizontal_padding),
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The current-location button is always shown, whatever the tool or mode.
            Button.Tertiary(
                label = stringResource(id = R.string.current_location),
                painter = painterResource(R.drawable.ic_pin_button),
                alignment = IconAlignment.LEFT,
                onClick = { onCurrentLocationClick() },
                sizeConfig = ButtonSize.small(),
            )
            // The spacer sits inside this branch, so no stray gap remains when undo is hidden.
            // When shown, undo stays visible but disabled until canUndo is true.
            if (showUndo) {
                Spacer(modifier = Modifier.width(10.dp))
                Button.Tertiary(
                    label = stringResource(id = R.string.undo),
                    painter = painterResource(com.garritix.ui.R.drawable.ic_undo),
                    alignment = IconAlignment.LEFT,
                    onClick = { onUndoClick() },
                    enabled = canUndo,
                    sizeConfig = ButtonSize.small(),
                )
            }
        }
        // Measurements need both a Polygon, LineString or MultiPolygon geometry and offline mode
        // off. A Polygon with offline mode on shows none, and any other geometry type never shows
        // them.
        if (geometryType in listOf(
                GeometryType.Polygon,
                GeometryType.LineString,
                GeometryType.MultiPolygon,
            ) && !isOfflineAreaSelectionEnabled
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            ToolInstanceMeasurements(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.default_horizontal_padding),
                ),
                measurements = measurementDetails,
                type = geometryType,
                viewType = ToolInstanceMeasurementsViewType.DRAW_VIEW,
            )
        }
        // Keeps a 20dp gap below whichever element ends up last.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Uses sample values: Polygon geometry with offline mode off, so measurements render, and canUndo
 * false, so the undo button shows disabled.
 */
@Preview
@Composable
fun DrawFeatureBottomSheetContentPreview() {
    DrawFeatureBottomSheetContent(
        title = "Boundary",
        contentPadding = PaddingValues(bottom = 16.dp),
        showUndo = true,
        canUndo = false,
        measurementDetails = mapOf(
            "distance_feet" to "100",
            "distance_miles" to "0.1",
            "area_acres" to "0.5",
        ),
        geometryType = GeometryType.Polygon,
        isOfflineAreaSelectionEnabled = false,
        onCurrentLocationClick = {},
        onUndoClick = {},
    )
}
