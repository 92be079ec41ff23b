/*
 * Draws the measuring bottom sheet and its unit picker from a single UI state that
 * MeasureViewModel publishes, and sends user actions back as MeasureUiEvent values. MeasureScreen
 * collects that state and splits it into a DropPointState and a BottomButtonGroupState, which flow
 * down through the sheet composables. When unitBeingModified is non-null, AnimatedContent swaps
 * the measure content for the unit list, and picking a unit emits an event through the same
 * onEvent callback. Dropping a point at the crosshair uses the crosshair's window-space center,
 * which is captured during layout and held in remembered state.
 */
package com.garritix.measure.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.mapping.units.MeasurementUnit
import com.garritix.measure.R
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHint
import com.garritix.ui.composables.bottomsheet.models.AnchoredContentConfig
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.divider.HorizontalDivider
import com.garritix.ui.composables.dropdown.Dropdown
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button3
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphLarge
import java.text.DecimalFormat

/**
 * Entry point of the screen: it binds the view model's state to the sheet and tells the model when
 * the screen leaves composition.
 */
@Composable
fun MeasureScreen(
    onFinishMeasuring: () -> Unit,
    onDropPointAtCrosshair: (Offset) -> Unit,
    onDropPointAtCurrentLocation: () -> Unit,
    model: MeasureViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // sheet redraws from the latest state after returning to the foreground.
    val state by model.measureUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so it is not restarted on recomposition. model.onViewDisposed runs once, when this
    // screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { model.onViewDisposed() }
    }

    // Both state holders are built from the same snapshot, so the isMeasurementLocked,
    // isShapeClosed and unitBeingModified they share always agree within one composition.
    MeasureScreenBottomSheet(
        value = state.targetState,
        dropPointState = DropPointState(
            isUndoEnabled = state.isUndoEnabled,
            isMeasurementLocked = state.isMeasurementLocked,
            isShapeClosed = state.isShapeClosed,
            isCrosshairEnabled = state.isCrosshairEnabled,
            totalDistance = state.totalDistance,
            totalArea = state.totalArea,
            latestSegmentDistance = state.lastSegmentDistance,
            selectedDistanceUnit = state.selectedDistanceUnit,
            selectedAreaUnit = state.selectedAreaUnit,
            unitBeingModified = state.unitBeingModified
        ),
        bottomButtonGroupState = BottomButtonGroupState(
            isDoneEnabled = state.isDoneEnabled,
            canCreateShape = state.canCreateShape,
            isMeasurementLocked = state.isMeasurementLocked,
            isShapeClosed = state.isShapeClosed,
            unitBeingModified = state.unitBeingModified
        ),
        onBack = model::onBackPressed,
        onEvent = model::onMeasureUiEvent,
        onFinishMeasuring = { onFinishMeasuring() },
        onDropPointAtCrosshair = onDropPointAtCrosshair,
        onDropPointAtCurrentLocation = onDropPointAtCurrentLocation,
        helperMessageRes = state.helperMessageRes
    )
}

/**
 * Hosts the sheet: the crosshair and hint sit in the anchored content, and the measure or unit
 * content sits in the sheet body. onFinishMeasuring is handed to the sheet as its onHidden
 * callback.
 */
@Composable
internal fun MeasureScreenBottomSheet(
    value: SheetValue,
    dropPointState: DropPointState,
    bottomButtonGroupState: BottomButtonGroupState,
    onBack: () -> Unit,
    onEvent: (MeasureUiEvent) -> Unit,
    onFinishMeasuring: () -> Unit,
    onDropPointAtCrosshair: (Offset) -> Unit,
    onDropPointAtCurrentLocation: () -> Unit,
    helperMessageRes: Int? = null
) {
    // Holds the crosshair's center in window coordinates between compositions. It stays at
    // Offset.Zero until the crosshair has been laid out once, and it keeps its last value while
    // the crosshair is disabled.
    var crosshairCenter by remember { mutableStateOf(Offset.Zero) }

    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            targetState = value
        ),
        onBack = onBack,
        onHidden = onFinishMeasuring,
        anchoredContentConfig = AnchoredContentConfig(),
        anchoredContent = {
            Column {
                // The crosshair and its 118 dp spacer are composed only while isCrosshairEnabled
                // is true. Otherwise only the hint, if any, is shown.
                if (dropPointState.isCrosshairEnabled) {
                    // onGloballyPositioned runs after every layout pass, so crosshairCenter
                    // follows the image as the sheet moves. The lambda passed at the
                    // drop-at-crosshair button reads it when clicked, not when composed.
                    Image(
                        painter = painterResource(id = R.drawable.crosshairs),
                        contentDescription = stringResource(R.string.measure_crosshair_content_description),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .onGloballyPositioned { coords ->
                                crosshairCenter = coords.boundsInWindow().center
                            }
                    )
                    // Keeps a fixed 118 dp gap between the crosshair and the hint below it.
                    Spacer(modifier = Modifier.height(118.dp))
                }
                // A null helperMessageRes shows no hint. A non-null value must be a valid string
                // resource id.
                helperMessageRes?.let { BottomSheetHint(hintText = stringResource(id = it)) }
            }
        },
        content = { _ ->
            MeasureScreenBottomSheetContent(
                dropPointState = dropPointState,
                bottomButtonGroupState = bottomButtonGroupState,
                onDropPointAtCrosshair = { onDropPointAtCrosshair(crosshairCenter) },
                onDropPointAtCurrentLocation = onDropPointAtCurrentLocation,
                onEvent = onEvent
            )
        }
    )
}

/**
 * Switches the sheet body between the measure content and the unit picker, keyed on
 * unitBeingModified.
 */
@Composable
private fun MeasureScreenBottomSheetContent(
    dropPointState: DropPointState,
    bottomButtonGroupState: BottomButtonGroupState,
    onDropPointAtCrosshair: () -> Unit,
    onDropPointAtCurrentLocation: () -> Unit,
    onEvent: (MeasureUiEvent) -> Unit
) {
    // In the transitionSpec, initialState and targetState are the old and new unitBeingModified.
    // null to a unit slides the picker in from the right, and a unit back to null slides it out to
    // the right. Any other change, such as one unit to another, just cross-fades.
    // SizeTransform(clip = true) clips the content while the sheet height animates between the two
    // layouts.
    AnimatedContent(
        targetState = dropPointState.unitBeingModified,
        transitionSpec = {
            when {
                // Sliding Left (To Units)
                targetState != null && initialState == null -> {
                    // The incoming content starts one full width to the right, and the outgoing
                    // content leaves one width to the left.
                    slideInHorizontally { width -> width } + fadeIn() togetherWith
                            slideOutHorizontally { width -> -width } + fadeOut()
                }
                // Sliding Right (Back to Measure)
                targetState == null && initialState != null -> {
                    // Mirror of the case above: the measure content returns from the left and the
                    // picker exits to the right.
                    slideInHorizontally { width -> -width } + fadeIn() togetherWith
                            slideOutHorizontally { width -> width } + fadeOut()
                }
                // Fallback Fade
                else -> fadeIn() togetherWith fadeOut()
            } using SizeTransform(clip = true)
        },
        label = "SheetTypeAnimation"
    ) { isUnitsBottomSheet ->

        if (isUnitsBottomSheet == null) {
            // The parameter names are crossed here: state takes the DropPointState and
            // dropPointState takes the BottomButtonGroupState.
            MeasureBottomSheetContent(
                state = dropPointState,
                dropPointState = bottomButtonGroupState,
                onDropPointAtCrosshair = onDropPointAtCrosshair,
                onDropPointAtCurrentLocation = onDropPointAtCurrentLocation,
                onEvent = onEvent
            )
        } else {
            // isUnitsBottomSheet is the non-null unit that was tapped, so the picker can choose
            // between distance and area units and mark the current one.
            UnitsBottomSheetContent(
                unitBeingModified = isUnitsBottomSheet,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Stacks, in this order, the title, the drop-point controls with the measurement cards, a divider,
 * and the bottom button group.
 */
@Composable
internal fun MeasureBottomSheetContent(
    state: DropPointState,
    dropPointState: BottomButtonGroupState,
    onDropPointAtCrosshair: () -> Unit,
    onDropPointAtCurrentLocation: () -> Unit,
    onEvent: (MeasureUiEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(bottom = 24.dp)
    ) {
        MeasureScreenBottomSheetTitle(
            type = ActiveSheetType.MEASURE
        )

        // Gets the DropPointState through the parameter named state. The BottomButtonGroupState,
        // named dropPointState here, goes to the button group below.
        MeasureBottomSheetDropPoint(
            state = state,
            onDropPointAtCrosshair = onDropPointAtCrosshair,
            onDropPointAtCurrentLocation = onDropPointAtCurrentLocation,
            onEvent = onEvent
        )

        HorizontalDivider()

        MeasureBottomSheetBottomButtonGroup(
            state = dropPointState,
            onEvent = onEvent
        )
    }
}

/**
 * Drop-point buttons sit above the measurement cards. Only the buttons are hidden when measurement
 * is locked; the divider and cards stay.
 */
@Composable
private fun MeasureBottomSheetDropPoint(
    state: DropPointState,
    onDropPointAtCrosshair: () -> Unit,
    onDropPointAtCurrentLocation: () -> Unit,
    onEvent: (MeasureUiEvent) -> Unit
) {
    val isUndoEnabled = state.isUndoEnabled
    val isMeasurementLocked = state.isMeasurementLocked
    Column(
        modifier = Modifier.padding(horizontal = 20.dp)
    ) {
        // Shrinking toward Alignment.Bottom collapses the buttons upward onto the divider, so the
        // cards below keep their position while the block closes.
        AnimatedVisibility(
            visible = !isMeasurementLocked,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom)
        ) {
            Column {
                Text(
                    text = stringResource(R.string.measure_drop_point),
                    style = MaterialTheme.typography.button3
                )
                Spacer(modifier = Modifier.height(12.dp))
                MeasureBottomSheetDropPointButtonGroup(
                    isUndoEnabled = isUndoEnabled,
                    onDropPointAtCrosshair = onDropPointAtCrosshair,
                    onDropPointAtCurrentLocation = onDropPointAtCurrentLocation,
                    onEvent = onEvent
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        HorizontalDivider()

        MeasureBottomSheetMeasurementDisplay(
            dropPointState = state,
            onEvent = onEvent
        )
    }
}

/**
 * Three outline buttons in a row: drop at crosshair, drop at current location, and undo. Only undo
 * can be disabled.
 */
@Composable
private fun MeasureBottomSheetDropPointButtonGroup(
    isUndoEnabled: Boolean,
    onDropPointAtCrosshair: () -> Unit,
    onDropPointAtCurrentLocation: () -> Unit,
    onEvent: (MeasureUiEvent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Button.Outline(
            label = stringResource(R.string.measure_crosshair),
            painter = painterResource(id = com.garritix.ui.R.drawable.ic_crosshair),
            onClick = onDropPointAtCrosshair
        )
        Spacer(modifier = Modifier.width(14.dp))
        Button.Outline(
            label = stringResource(R.string.measure_your_location),
            painter = painterResource(id = com.garritix.ui.R.drawable.ic_pin),
            onClick = onDropPointAtCurrentLocation
        )
        Spacer(modifier = Modifier.width(14.dp))
        // Undo is the one drop action that goes through onEvent. The other two call back to the
        // screen's caller, which places the point on the map.
        Button.Outline(
            label = stringResource(R.string.measure_undo),
            painter = painterResource(id = com.garritix.ui.R.drawable.ic_undo),
            enabled = isUndoEnabled,
            onClick = { onEvent(MeasureUiEvent.Undo) }
        )
    }
}

/**
 * Draws up to two cards. The left one holds the segment distance, or the perimeter once the shape
 * is closed. The right one holds the total distance, or the area once the shape is closed. Tapping
 * a card emits SetUnitBeingModified with the unit it shows, which opens the unit picker.
 */
@Composable
internal fun MeasureBottomSheetMeasurementDisplay(
    dropPointState: DropPointState,
    onEvent: (MeasureUiEvent) -> Unit
) {
    val isMeasurementLocked = dropPointState.isMeasurementLocked
    val isShapeClosed = dropPointState.isShapeClosed
    // The left card hides only when measurement is locked and the shape is open. Unlocked, or
    // locked and closed, both show it. When it hides, the right card, weighted 1f, takes the whole
    // row.
    val areCardsVisible = !isMeasurementLocked || isShapeClosed

    // The fixed 60 dp height keeps the row steady while cards appear or vanish, and
    // animateContentSize smooths any width change over the default duration.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .animateContentSize(animationSpec = tween(durationMillis = MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Segment Distance Card
        AnimatedVisibility(
            modifier = Modifier.weight(1f),
            visible = areCardsVisible,
            enter = fadeIn(animationSpec = tween(durationMillis = MeasureScreenDefaults.SHORTENED_ANIMATION_MILLIS)) +
                    expandHorizontally(
                        animationSpec = tween(durationMillis = MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS),
                        expandFrom = Alignment.Start
                    ),
            exit = fadeOut(animationSpec = tween(durationMillis = MeasureScreenDefaults.SHORTENED_ANIMATION_MILLIS, delayMillis = 200)) +
                    shrinkHorizontally(
                        animationSpec = tween(durationMillis = MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS),
                        shrinkTowards = Alignment.Start
                    ),
        ) {
            // A closed shape's left card is relabelled as the perimeter, and its value below
            // switches to totalDistance.
            val segmentDistanceTitle = if (isShapeClosed) {
                R.string.measure_perimeter_distance
            } else {
                R.string.measure_segment_distance
            }
            // The value is the number formatted to at most two decimals, a space, then the
            // distance unit abbreviation. For example, a latestSegmentDistance of 123.0 becomes
            // "123" followed by the abbreviation.
            val segmentDistance = if (isShapeClosed) {
                "${dropPointState.totalDistance.formatWithDecimalFormat()} " +
                        stringResource(dropPointState.selectedDistanceUnit.displayAbbreviationRes)
            } else {
                "${dropPointState.latestSegmentDistance.formatWithDecimalFormat()} " +
                        stringResource(dropPointState.selectedDistanceUnit.displayAbbreviationRes)
            }

            // The trailing lambda is the dropdown's action. It opens the unit picker for the
            // current distance unit.
            Dropdown(
                label = stringResource(segmentDistanceTitle),
                currentValue = segmentDistance,
                modifier = Modifier.weight(1f)
            ) {
                onEvent(MeasureUiEvent.SetUnitBeingModified(dropPointState.selectedDistanceUnit))
            }
        }

        // Carries the 8 dp gap between the cards. It fades in 200 ms late and fades out on the
        // short duration, so the gap is gone before the left card's delayed fade-out ends.
        AnimatedVisibility(
            visible = areCardsVisible,
            enter = fadeIn(animationSpec = tween(durationMillis = MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS, delayMillis = 200)),
            exit = fadeOut(animationSpec = tween(durationMillis = MeasureScreenDefaults.SHORTENED_ANIMATION_MILLIS)),
        ) {
            Spacer(modifier = Modifier.width(8.dp))
        }

        // Total Distance OR Total Area Card
        val isShapeClosed = dropPointState.isShapeClosed

        // Open shape: the card shows the total distance. Closed shape: it shows the area.
        val totalDistanceOrAreaTitle = if (isShapeClosed) {
            R.string.measure_total_area
        } else {
            R.string.measure_total_distance
        }

        // A closed shape pairs totalArea with the area unit, and an open shape pairs totalDistance
        // with the distance unit. For example, 4.5 in ACRES becomes "4.5" plus the acres
        // abbreviation.
        val totalDistanceOrArea = if (isShapeClosed) {
            "${dropPointState.totalArea.formatWithDecimalFormat()} " +
                    stringResource(dropPointState.selectedAreaUnit.displayAbbreviationRes)
        } else {
            "${dropPointState.totalDistance.formatWithDecimalFormat()} " +
                    stringResource(dropPointState.selectedDistanceUnit.displayAbbreviationRes)
        }

        // This card is always present, so the row is never empty.
        Dropdown(
            label = stringResource(totalDistanceOrAreaTitle),
            currentValue = totalDistanceOrArea,
            modifier = Modifier.weight(1f)
        ) {
            // Picks the unit family that matches the value on show, so the picker opens with area
            // units only when the area is displayed.
            val unitToModify = if (isShapeClosed) {
                dropPointState.selectedAreaUnit
            } else {
                dropPointState.selectedDistanceUnit
            }
            onEvent(MeasureUiEvent.SetUnitBeingModified(unitToModify))
        }
    }
}

/**
 * Switches between the active group (Create shape and Done) and the paused group (Start over and
 * Save), based on isMeasurementLocked.
 */
@Composable
private fun MeasureBottomSheetBottomButtonGroup(
    state: BottomButtonGroupState,
    onEvent: (MeasureUiEvent) -> Unit
) {
    val isDoneEnabled = state.isDoneEnabled
    val canCreateShape = state.canCreateShape
    val isMeasurementLocked = state.isMeasurementLocked
    // isPaused holds isShapeClosed and only decides the Save label in the paused group.
    val isPaused = state.isShapeClosed
    // getVerticalSlideAnimation gets the new lock state, so locking slides the paused group up
    // from below and unlocking brings the active group down from above.
    AnimatedContent(
        targetState = isMeasurementLocked,
        transitionSpec = { getVerticalSlideAnimation(state = targetState) }
    ) { locked ->
        if (locked) {
            MeasureBottomSheetMeasuringPausedBottomButtonGroup(isShapeClosed = isPaused) {
                onEvent(it)
            }
        } else {
            MeasureBottomSheetActivelyMeasuringBottomButtonGroup(
                isDoneEnabled = isDoneEnabled,
                canCreateShape = canCreateShape,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Create shape and Done share one row, and Create shape collapses away when canCreateShape is
 * false. Three values run on one transition, so the weight, alpha and spacer stay in step.
 */
@Composable
private fun MeasureBottomSheetActivelyMeasuringBottomButtonGroup(
    isDoneEnabled: Boolean,
    canCreateShape: Boolean,
    onEvent: (MeasureUiEvent) -> Unit,
) {
    // updateTransition ties the three animations below to the same canCreateShape target, so they
    // start together whenever it flips.
    val transition = updateTransition(targetState = canCreateShape, label = "Button Row Transition")

    // A 400 ms tween (LeftButtonWeightSpec.kt), which keeps the weight above zero, as a weight must be.
    val leftButtonWeight by transition.animateFloat(
        transitionSpec = leftButtonWeightSpec,
        label = "Left Weight"
    ) { isShown -> if (isShown) 1f else MeasureScreenDefaults.REALLY_SMALL_NUMBER }

    // The fade runs over 300 ms with FastOutSlowIn easing, ending at fully transparent when the
    // button is not shown.
    val leftButtonAlpha by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = 300, easing = FastOutSlowInEasing)
        },
        label = "Left Alpha"
    ) { isShown -> if (isShown) 1f else 0f }

    // A low-stiffness spring takes the gap between 8 dp and 0 dp, so no gap is left once the left
    // button has shrunk.
    val spacerWidth by transition.animateDp(
        transitionSpec = {
            spring(stiffness = Spring.StiffnessLow)
        },
        label = "Spacer"
    ) { isShown -> if (isShown) 8.dp else 0.dp }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With canCreateShape true, both weights are 1 and each button gets half the row minus 8
        // dp. With it false, the tiny weight and zero alpha leave Done with nearly the full width.
        Button.Secondary(
            label = stringResource(R.string.measure_create_shape),
            modifier = Modifier
                .weight(leftButtonWeight)
                .alpha(leftButtonAlpha),
            onClick = { onEvent(MeasureUiEvent.CloseShape) }
        )

        Spacer(modifier = Modifier.width(spacerWidth))

        // Done keeps weight 1 and stays put. isDoneEnabled only enables or disables it.
        Button.Primary(
            label = stringResource(id = com.garritix.ui.R.string.common_done),
            modifier = Modifier.weight(1f),
            enabled = isDoneEnabled,
            onClick = { onEvent(MeasureUiEvent.Done) }
        )
    }
}

/**
 * Shown while measurement is locked: Start over emits Reset, and the primary button emits Done
 * with a label chosen by isShapeClosed.
 */
@Composable
fun MeasureBottomSheetMeasuringPausedBottomButtonGroup(
    isShapeClosed: Boolean,
    onEvent: (MeasureUiEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Button.Tertiary(
            label = stringResource(id = R.string.measure_start_over),
            modifier = Modifier.weight(1f),
            onClick = { onEvent(MeasureUiEvent.Reset) }
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Both labels emit the same Done event. Only the text changes between saving a closed
        // shape and saving a distance.
        Button.Primary(
            label = stringResource(
                if (isShapeClosed) R.string.measure_save_shape
                else R.string.measure_save_distance
            ),
            modifier = Modifier.weight(1f),
            onClick = { onEvent(MeasureUiEvent.Done) }
        )
    }
}

/**
 * Lists every unit in the same family as unitBeingModified under a sticky title, with a check
 * beside the unit now in use. Tapping a row hands an UnitSelectedAction built from onEvent and
 * that unit to the row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun UnitsBottomSheetContent(
    unitBeingModified: MeasurementUnit,
    onEvent: (MeasureUiEvent) -> Unit
) {
    // Any MeasurementUnit that is not a DistanceUnit gets AreaUnit.entries, so a new unit family
    // would be listed as area units.
    val units: List<MeasurementUnit> = if (unitBeingModified is DistanceUnit) {
        DistanceUnit.entries
    } else {
        AreaUnit.entries
    }

    LazyColumn(
        modifier = Modifier.padding(bottom = 24.dp)
    ) {
        stickyHeader {
            MeasureScreenBottomSheetTitle(ActiveSheetType.UNITS)
        }
        // LazyColumn keys must be distinct, so each unit's toString must differ within its family.
        // isSelected is true only for the unit that opened the picker, which is the one in use.
        items(units.toList(), key = { it.toString() }) { unit ->
            MeasureScreenUnitSelectorItem(
                unit = unit,
                isSelected = unit == unitBeingModified,
                onUnitClick = UnitSelectedAction(onEvent, unit)
            )
        }
    }
}

@Composable
internal fun MeasureScreenUnitSelectorItem(
    unit: MeasurementUnit,
    isSelected: Boolean,
    onUnitClick: () -> Unit
) {
    // The whole row is clickable before padding is applied, so the touch area includes the 20 dp
    // and 16 dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onUnitClick)
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        Text(
            text = stringResource(unit.displayNameRes),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.paragraphLarge
        )
        // The check icon is composed only for the selected row. Unselected rows show just the
        // name.
        if (isSelected) {
            Image(
                painter = painterResource(id = com.garritix.ui.R.drawable.ic_check_circle),
                contentDescription = stringResource(R.string.measure_selected_units),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Emits the title and a 12 dp spacer as two siblings, so the caller's layout arranges them. In a
 * Column they stack; in a stickyHeader they share one item.
 */
@Composable
internal fun MeasureScreenBottomSheetTitle(type: ActiveSheetType) {
    Text(
        text = stringResource(type.titleRes),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = MaterialTheme.typography.h2
    )
    // Gap between the title and whatever the caller places next.
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Preview of the unit list with two distance units, built without UnitsBottomSheetContent.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun UnitsBottomSheetContentPreview() {
    // Only FEET and YARDS are used here, not DistanceUnit.entries.
    val units = listOf(DistanceUnit.FEET, DistanceUnit.YARDS)

    LandIdTheme {
        LazyColumn {
            stickyHeader {
                MeasureScreenBottomSheetTitle(ActiveSheetType.UNITS)
            }
            // Index-based items with no key. Every row is marked selected, so both show the check
            // icon.
            items(units.size) {
                MeasureScreenUnitSelectorItem(
                    unit = units[it],
                    isSelected = true,
                    onUnitClick = {}
                )
            }
        }
    }
}

/**
 * Draws the three drop buttons with undo enabled and no-op callbacks.
 */
@Composable
private fun MeasureBottomSheetDropPointButtonGroupPreview() {
    MeasureBottomSheetDropPointButtonGroup(
        isUndoEnabled = true,
        onDropPointAtCrosshair = {},
        onDropPointAtCurrentLocation = {},
        onEvent = {}
    )
}

/**
 * Draws the measure title alone.
 */
@Composable
private fun MeasureScreenBottomSheetTitlePreview() {
    MeasureScreenBottomSheetTitle(ActiveSheetType.MEASURE)
}

/**
 * Draws one selected FEET row.
 */
@Composable
private fun MeasureScreenUnitSelectorItemPreview() {
    MeasureScreenUnitSelectorItem(
        unit = DistanceUnit.FEET,
        isSelected = true,
        onUnitClick = {}
    )
}

/**
 * Full sheet in the Collapsed state with a helper hint, so the crosshair, the hint and the
 * open-shape cards all appear.
 */
@Composable
private fun MeasureScreenBottomSheetPreview() {
    LandIdTheme {
        MeasureScreenBottomSheet(
            value = SheetValue.Collapsed,
            dropPointState = getPreviewDropPointState(),
            bottomButtonGroupState = getPreviewBottomButtonGroupState(),
            onBack = {},
            onEvent = {},
            onFinishMeasuring = {},
            onDropPointAtCrosshair = {},
            onDropPointAtCurrentLocation = {},
            helperMessageRes = R.string.measure_helper_text_tap_to_place_points
        )
    }
}

/**
 * Open-shape content: unlocked, showing the segment and total distance cards with Create shape and
 * Done.
 */
@Composable
private fun MeasureBottomSheetDistanceContentPreview() {
    LandIdTheme {
        MeasureBottomSheetContent(
            state = getPreviewDropPointState(),
            dropPointState = getPreviewBottomButtonGroupState(),
            onDropPointAtCrosshair = {},
            onDropPointAtCurrentLocation = {},
            onEvent = {}
        )
    }
}

/**
 * Closed-shape content. getPreviewBottomButtonGroupState fixes isMeasurementLocked to false, so
 * the buttons still show Create shape and Done while the cards show the perimeter and area.
 */
@Composable
private fun MeasureBottomSheetClosedShapeContentPreview() {
    LandIdTheme {
        MeasureBottomSheetContent(
            state = getPreviewDropPointState(
                isShapeClosed = true,
                isMeasurementLocked = true
            ),
            dropPointState = getPreviewBottomButtonGroupState(isShapeClosed = true),
            onDropPointAtCrosshair = {},
            onDropPointAtCurrentLocation = {},
            onEvent = {}
        )
    }
}

/**
 * Draws the cards alone for an open, unlocked shape.
 */
@Composable
private fun MeasureBottomSheetMeasurementDisplayPreview() {
    LandIdTheme {
        MeasureBottomSheetMeasurementDisplay(
            dropPointState = getPreviewDropPointState(),
            onEvent = {

            }
        )
    }
}

/**
 * Fixed sample values: 12345.0 ft total, 123.0 ft last segment and 4.5 acres. They format as
 * "12345", "123" and "4.5".
 */
internal fun getPreviewDropPointState(
    isMeasurementLocked: Boolean = false,
    isShapeClosed: Boolean = false,
    unitBeingModified: MeasurementUnit? = null
) = DropPointState(
    isUndoEnabled = true,
    isMeasurementLocked = isMeasurementLocked,
    isShapeClosed = isShapeClosed,
    isCrosshairEnabled = true,
    totalDistance = 12345.0,
    latestSegmentDistance = 123.0,
    totalArea = 4.5,
    selectedDistanceUnit = DistanceUnit.FEET,
    selectedAreaUnit = AreaUnit.ACRES,
    unitBeingModified = unitBeingModified
)

/**
 * Done and Create shape are always enabled here, and isMeasurementLocked is always false, whatever
 * the arguments are.
 */
internal fun getPreviewBottomButtonGroupState(
    isShapeClosed: Boolean = false,
    unitBeingModified: MeasurementUnit? = null
) = BottomButtonGroupState(
    isDoneEnabled = true,
    canCreateShape = true,
    isMeasurementLocked = false,
    isShapeClosed = isShapeClosed,
    unitBeingModified = unitBeingModified,
)

/**
 * state is the target lock state. true brings new content up from one height below while the old
 * content leaves upward; false reverses both directions. Each side also fades.
 */
private fun getVerticalSlideAnimation(state: Boolean): ContentTransform {
    // The offset lambdas get the content's full height, so the content starts or ends just outside
    // its own bounds.
    val entrance = if (state) {
        slideInVertically { height -> height } + fadeIn()
    } else {
        slideInVertically { height -> -height } + fadeIn()
    }

    // The exit moves the opposite way to the entrance, so the two groups look like one strip
    // scrolling vertically.
    val exit = if (state) {
        slideOutVertically { height -> -height } + fadeOut()
    } else {
        slideOutVertically { height -> height } + fadeOut()
    }

    return entrance togetherWith exit
}

/**
 * Formats a number with up to two fraction digits and no trailing zeros or grouping, in the
 * default locale's decimal symbol. For example, 12345.0 gives "12345", 4.5 gives "4.5" and 123.456
 * gives "123.46".
 */
fun Double.formatWithDecimalFormat(): String {
    val pattern = "#.##"
    // DecimalFormat rounds HALF_EVEN by default, so 0.125 becomes "0.12" and 0.135 becomes "0.14".
    // A new formatter is built on every call.
    val decimalFormat = DecimalFormat(pattern).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }
    // The pattern has no grouping separator, so large values such as 1234567.0 print as "1234567"
    // with no thousands separators.
    return decimalFormat.format(this)
}
