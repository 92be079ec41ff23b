/*
 * Shows a bottom sheet for editing one map feature drawn with a tool: its name, notes, highlight
 * flag, icon shape, and outline and fill colours. The outer composable loads the feature and tool
 * into the view model once, draws the stateless content from the view model's UI state, and sends
 * content events straight to the view model. Saving takes two steps: Save calls finishEdition,
 * then a change in the state's saveState makes the sheet report the saved data to the caller and
 * hide itself. Which sections appear depends on the tool type, the tool code and the isStyling
 * flag.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.geojson.Feature
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.core.ToolCode
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.input.Input
import com.garritix.ui.composables.switches.Switch
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold

/**
 * Caller-facing sheet; the caller's onEvent receives only OnSaveClicked and OnHidden, while field
 * edits go to the view model's handleEvent.
 */
@Composable
fun MapToolEditBottomSheet(
    feature: Feature,
    tool: Tool,
    onEvent: (MapToolEditBottomSheetUIEvent) -> Unit,
    modifier: Modifier = Modifier,
    action: BackAction? = null,
    viewModel: MapToolEditViewModel = hiltViewModel()
) {
    // The collected State is read through .value inside the effects and lambdas, so each one sees
    // the latest emitted state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Drives the sheet's targetState; this code only ever sets it to true, so once the sheet
    // starts closing it stays closed for this composition.
    var isCloseTriggered by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the sheet enters composition; new feature or tool
    // arguments passed later do not reload the state.
    LaunchedEffect(Unit) {
        viewModel.updateUIState(feature, tool)
    }

    // Relaunches only when saveState changes to an unequal value. For example, going from (false,
    // old) to (true, data) emits OnSaveClicked(data) and starts hiding the sheet, while a first
    // value with a false flag does nothing.
    LaunchedEffect(key1 = state.value.saveState) {
        val (shouldSave, data) = state.value.saveState
        if (shouldSave) {
            onEvent(MapToolEditBottomSheetUIEvent.OnSaveClicked(data))
            isCloseTriggered = true
        }
    }

    // Clears the view model's state when the sheet leaves composition, so a view model kept by a
    // wider owner does not show the previous feature on the next open.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.resetUIState()
        }
    }

    // Both partial and collapsed states are skipped, so the sheet only moves between Expanded and
    // Hidden according to isCloseTriggered. The palettes are computed from the tool's type and
    // code on every recomposition.
    BaseBottomSheet(
        modifier = modifier,
        config = BaseBottomSheetConfig(
            shouldSkipPartiallyExpanded = true,
            shouldSkipCollapsed = true,
            targetState = if (isCloseTriggered) SheetValue.Hidden else SheetValue.Expanded
        ),
        onHidden = {
            onEvent(MapToolEditBottomSheetUIEvent.OnHidden)
        },
        action = action,
        content = { bottomPadding ->
            MapToolEditBottomSheetContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = bottomPadding)
                    .verticalScroll(rememberScrollState()),
                state = state.value,
                outlineColors = viewModel.getOutlineColors(tool.type, tool.code),
                fillColors = viewModel.getFillColors(tool.type, tool.code),
                code = tool.code,
                type = tool.type,
                onEvent = { viewModel.handleEvent(it) }
            )
        },
        footer = {
            val buttonsModifier = Modifier
                .padding(bottom = 20.dp)
                .compatNavigationBarsPadding()
            Row(
                modifier = buttonsModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel only hides the sheet without asking the view model to save; the caller
                // then receives OnHidden alone.
                Button.Tertiary(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .weight(1f),
                    label = stringResource(id = R.string.cancel),
                    onClick = { isCloseTriggered = true }
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Save does not close the sheet by itself: closing waits for finishEdition to
                // produce a saveState whose flag is true.
                Button.Primary(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .weight(1f),
                    label = stringResource(id = R.string.save),
                    enabled = true,
                    onClick = { viewModel.finishEdition() }
                )
            }
        }
    )
}

/**
 * Holds no state of its own: everything it shows comes from state and the parameters, and every
 * edit leaves through onEvent. This lets the previews render it with a fixed state.
 */
@Composable
internal fun MapToolEditBottomSheetContent(
    state: MapToolEditUIState,
    outlineColors: List<String>,
    fillColors: List<String>,
    code: String,
    type: ToolTypeDTO,
    onEvent: (MapToolEditBottomSheetContentUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The name field is disabled while styling, so the name can be read but not changed then.
        ToolNameInput(state = state) { name ->
            onEvent(MapToolEditBottomSheetContentUIEvent.OnNameChange(name))
        }

        Spacer(modifier = Modifier.height((16).dp))

        // The shape, outline and fill editors appear only when not styling, and each has its own
        // type or code condition.
        if (!state.isStyling) {

            // The shape toggle needs both an ICON type and a non-empty current shape; an icon
            // whose shape is empty gets no toggle.
            if (type == ToolTypeDTO.ICON && state.featureShape.isNotEmpty()) {
                ToolShapeToggle(
                    state = state,
                    onShapeChange = { onEvent(MapToolEditBottomSheetContentUIEvent.OnShapeChanged(it)) }
                )

                Spacer(modifier = Modifier.height((24).dp))
            }

            // The outline palette depends only on the code. The pond tank code hides it even for a
            // polygon, which then shows only the fill palette.
            if (code != ToolCode.POLYGON_POND_TANK.key) {
                ToolOutlineColorPalette(
                    state,
                    outlineColors = outlineColors,
                    onColorClick = { color ->
                        onEvent(MapToolEditBottomSheetContentUIEvent.OnOutlineColorClicked(color))
                    }
                )

                Spacer(modifier = Modifier.height((12).dp))
            }

            // Fill applies to every type except ICON and POLYLINE. For example, POLYGON shows it,
            // and a POLYLINE tool shows only the outline palette.
            if (type != ToolTypeDTO.ICON && type != ToolTypeDTO.POLYLINE) {
                ToolFillColorPalette(
                    state,
                    fillColors = fillColors,
                    onColorClick = { color ->
                        onEvent(MapToolEditBottomSheetContentUIEvent.OnFillColorClicked(color))
                    }
                )

                Spacer(modifier = Modifier.height((12).dp))
            }
        }

        // In styling mode the palettes are replaced by a colour heading and explanatory text
        // instead of editable colours.
        if (state.isStyling) {
            Text(
                text = stringResource(id = R.string.color),
                style = MaterialTheme.typography.paragraphRegularBold
            )
            Spacer(modifier = Modifier.height((16).dp))
            Text(
                text = stringResource(id = R.string.attributed_features_edit_text),
                style = MaterialTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height((16).dp))
        }

        // The notes field is shown in both modes, unlike the highlight switch below it.
        ToolNotesInput(state = state) { notes ->
            onEvent(MapToolEditBottomSheetContentUIEvent.OnNotesChange(notes))
        }

        Spacer(modifier = Modifier.height((12).dp))

        // The highlight switch is left out entirely while styling, not just disabled.
        if (!state.isStyling) {
            ToolIsHighlighted(state = state) { highlighted ->
                onEvent(MapToolEditBottomSheetContentUIEvent.OnHighlightChange(highlighted))
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Marks featureOutlineColor as the current choice among the given colour strings and passes
 * clicked colours back unchanged.
 */
@Composable
private fun ToolOutlineColorPalette(
    state: MapToolEditUIState,
    outlineColors: List<String>,
    onColorClick: (String) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.outline_color),
        style = MaterialTheme.typography.paragraphRegularBold
    )
    Spacer(modifier = Modifier.height((8).dp))
    ColorPalette(
        currentColor = state.featureOutlineColor,
        colors = outlineColors,
        onColorClicked = onColorClick
    )
}

/**
 * Same layout as the outline palette, but it marks featureFillColor as selected.
 */
@Composable
private fun ToolFillColorPalette(
    state: MapToolEditUIState,
    fillColors: List<String>,
    onColorClick: (String) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.fill),
        style = MaterialTheme.typography.paragraphRegularBold
    )
    Spacer(modifier = Modifier.height((8).dp))
    ColorPalette(
        currentColor = state.featureFillColor,
        colors = fillColors,
        onColorClicked = onColorClick
    )
}

/**
 * The label takes all the remaining width through its weight, which pushes the switch to the row's
 * end.
 */
@Composable
private fun ToolIsHighlighted(
    state: MapToolEditUIState,
    onChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.highlighted),
            style = MaterialTheme.typography.paragraphRegular
        )

        // The switch shows state.isHighlighted and only reports the requested value; the toggle
        // appears only once the view model updates the state.
        Switch(
            checked = state.isHighlighted,
            enabled = true,
            onCheckedChange = onChange
        )
    }
}

/**
 * A multi-line field whose height is fixed by a dimension resource, so long notes stay inside that
 * height instead of making the sheet taller.
 */
@Composable
private fun ToolNotesInput(
    state: MapToolEditUIState,
    onNotesChange: (String) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.notes),
        style = MaterialTheme.typography.paragraphRegularBold
    )
    Spacer(modifier = Modifier.height((8).dp))
    Input(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.feature_notes_container_height)),
        value = state.featureNotes,
        hint = R.string.add_a_note,
        singleLine = false,
        onValueChange = onNotesChange
    )
}

/**
 * Passes the current shape string to ShapeToggle and forwards the chosen shape string unchanged.
 */
@Composable
private fun ToolShapeToggle(
    state: MapToolEditUIState,
    onShapeChange: (String) -> Unit
) {
    Text(
        text = stringResource(id = R.string.shape),
        style = MaterialTheme.typography.paragraphRegularBold
    )
    Spacer(modifier = Modifier.height((8).dp))
    ShapeToggle(
        modifier = Modifier
            .fillMaxWidth(),
        currentShape = state.featureShape,
        onShapeChanged = onShapeChange
    )
}

/**
 * A bare input without a heading, placed at the top of the content.
 */
@Composable
private fun ToolNameInput(
    state: MapToolEditUIState,
    onNameChange: (String) -> Unit,
) {
    Input(
        value = state.featureName,
        enabled = !state.isStyling,
        onValueChange = onNameChange
    )
}

/**
 * Icon case with default state: the outline palette shows, the fill palette is hidden, and the
 * shape toggle appears only if the default shape is non-empty.
 */
@Preview(showBackground = true)
@Composable
private fun MapToolEditBottomSheetIconPreview() {
    LandIdTheme {
        MapToolEditBottomSheetContent(
            state = MapToolEditUIState(),
            outlineColors = FeatureColorPalettes.Icon.outlineColors,
            fillColors = FeatureColorPalettes.Icon.fillColors,
            code = ToolCode.POINT_COWS.key,
            type = ToolTypeDTO.ICON,
            onEvent = {}
        )
    }
}

/**
 * Pond tank polygon: the outline palette is suppressed by the code check and only the fill palette
 * shows.
 */
@Preview(showBackground = true)
@Composable
private fun MapToolEditBottomSheetPondTankPreview() {
    LandIdTheme {
        MapToolEditBottomSheetContent(
            state = MapToolEditUIState(),
            outlineColors = FeatureColorPalettes.PondTank.outlineColors,
            fillColors = FeatureColorPalettes.PondTank.fillColors,
            code = ToolCode.POLYGON_POND_TANK.key,
            type = ToolTypeDTO.POLYGON,
            onEvent = {}
        )
    }
}

/**
 * Boundary code combined with the POLYLINE type: the outline palette shows and the fill palette is
 * hidden by the type check.
 */
@Preview(showBackground = true)
@Composable
private fun MapToolEditBottomSheetBoundaryPreview() {
    LandIdTheme {
        MapToolEditBottomSheetContent(
            state = MapToolEditUIState(),
            outlineColors = FeatureColorPalettes.Boundary.outlineColors,
            fillColors = FeatureColorPalettes.Boundary.fillColors,
            code = ToolCode.POLYGON_BOUNDARY.key,
            type = ToolTypeDTO.POLYLINE,
            onEvent = {}
        )
    }
}

/**
 * Styling state: the name field is disabled, the colour editors and highlight switch are gone, and
 * the explanatory text shows above the notes.
 */
@Preview(showBackground = true)
@Composable
private fun MapToolEditBottomSheetIconIsStylingPreview() {
    LandIdTheme {
        MapToolEditBottomSheetContent(
            state = MapToolEditUIState(isStyling = true),
            outlineColors = FeatureColorPalettes.Icon.outlineColors,
            fillColors = FeatureColorPalettes.Icon.fillColors,
            code = ToolCode.POINT_COWS.key,
            type = ToolTypeDTO.ICON,
            onEvent = {}
        )
    }
}
