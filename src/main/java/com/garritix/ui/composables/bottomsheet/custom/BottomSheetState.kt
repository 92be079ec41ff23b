package com.garritix.ui.composables.bottomsheet.custom

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** A drag released past half the way to the next value moves the sheet there. */
val BottomSheetDefaults.positionalThreshold: (totalDistance: Float) -> Float
    get() = { distance -> distance * 0.5f }

/** A fling faster than 125 dp a second moves the sheet on to the next value. */
val BottomSheetDefaults.velocityThreshold: () -> Float
    @Composable get() {
        val density = LocalDensity.current
        return { with(density) { 125.dp.toPx() } }
    }

val BottomSheetDefaults.animationSpec: AnimationSpec<Float>
    get() = tween(durationMillis = 300)

/**
 * State of a [BottomSheetScaffold] whose values sit where [defineValues] puts them, worked out
 * again each time the layout or the sheet content changes size.
 */
@Stable
class BottomSheetState<T : Any> internal constructor(
    internal val draggableState: AnchoredDraggableState<T>,
    internal val defineValues: BottomSheetValuesConfig<T>.() -> Unit,
) {
    val currentValue: T get() = draggableState.currentValue
    val targetValue: T get() = draggableState.targetValue
    val offset: Float get() = draggableState.offset

    fun requireOffset(): Float = draggableState.requireOffset()

    suspend fun animateTo(value: T) = draggableState.animateTo(value)

    internal fun refreshValues(layoutHeight: Int, sheetFullHeight: Int, density: Density, scope: CoroutineScope) {
        val values = BottomSheetValuesConfig<T>(layoutHeight, sheetFullHeight, density).apply(defineValues).values
        val newAnchors = DraggableAnchors<T> { values.forEach { (value, position) -> value at position } }
        // The first anchors place the sheet at once; later ones animate it to its new place.
        if (draggableState.offset.isNaN()) draggableState.anchors = newAnchors
        else draggableState.updateAnchorsAnimated(scope, newAnchors, draggableState.targetValue)
    }
}

@Composable
internal fun <T : Any> rememberBottomSheetState(
    initialValue: T,
    setup: BottomSheetValuesConfig<T>.() -> Unit,
    confirmValueChange: (T) -> Boolean = { true },
): BottomSheetState<T> {
    val draggableState = rememberAnchoredDraggableState(initialValue, confirmValueChange = confirmValueChange)
    return remember(draggableState, setup) { BottomSheetState(draggableState, setup) }
}
