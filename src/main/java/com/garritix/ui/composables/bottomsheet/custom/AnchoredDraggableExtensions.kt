/*
 * Adds two helpers around AnchoredDraggableState: one swaps in a new anchor set and launches an
 * animation toward a target, and the other creates a state through rememberSaveable, so that it
 * can be saved and restored with the same thresholds, animation spec and confirmation callback.
 */
package com.garritix.ui.composables.bottomsheet.custom

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> AnchoredDraggableState<T>.updateAnchorsAnimated(
    scope: CoroutineScope,
    newAnchors: DraggableAnchors<T>,
    newTarget: T = if (!offset.isNaN()) {
        // The default target is the anchor closest to the current offset, falling back to
        // targetValue when the offset is NaN or no closest anchor is returned.
        newAnchors.closestAnchor(offset) ?: targetValue
    } else targetValue,
) {
    // When the anchors are equal, nothing is assigned and no animation is launched.
    if (anchors != newAnchors) {
        anchors = newAnchors
        
        // Animate to the new target instead of snapping to it
        scope.launch {
            // The anchors are replaced before this coroutine starts, so the animation runs against
            // the new set.
            animateTo(newTarget)
        }
    }
}

@Composable
fun <T : Any> rememberAnchoredDraggableState(
    initialValue: T,
    positionalThreshold: (totalDistance: Float) -> Float = BottomSheetDefaults.positionalThreshold,
    velocityThreshold: () -> Float = BottomSheetDefaults.velocityThreshold,
    animationSpec: AnimationSpec<Float> = BottomSheetDefaults.animationSpec,
    confirmValueChange: (targetValue: T) -> Boolean = { true },
): AnchoredDraggableState<T> = rememberSaveable(
    saver = AnchoredDraggableState.saver(
        animationSpec = animationSpec,
        positionalThreshold = positionalThreshold,
        velocityThreshold = velocityThreshold,
        confirmValueChange = confirmValueChange,
    )
) {
    // Built only when there is nothing to restore; otherwise the saver rebuilds the state.
    AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = positionalThreshold,
        velocityThreshold = velocityThreshold,
        animationSpec = animationSpec,
        confirmValueChange = confirmValueChange,
    )
}
