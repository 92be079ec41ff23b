/*
 * Builds the top-corner shape of a bottom sheet from its drag progress, moving the corner radius
 * between the shapes configured for the partially expanded and expanded states. The raw progress
 * is smoothed by an animation, remapped by BaseBottomSheetUtils, and only then used to scale
 * shapeConfig.cornerSize. When both states use the same shape, a fixed shape is returned and
 * progress has no visible effect.
 */
package com.garritix.ui.composables.bottomsheet.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.garritix.ui.composables.bottomsheet.BaseBottomSheetUtils
import com.garritix.ui.composables.bottomsheet.models.SheetShape
import com.garritix.ui.composables.bottomsheet.models.SheetShapeConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue

@Composable
fun animatedSheetShape(
    progress: Float,
    shapeConfig: SheetShapeConfig
): Shape {
    // Eases toward each new progress value with the configured spec instead of following it
    // directly.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = shapeConfig.animationSpec
    )
    // The branches below treat this value as a fraction where 0 keeps the partial-state corners
    // and 1 reaches the expanded-state corners.
    val partialProgress = BaseBottomSheetUtils.mapProgressPartialToExpanded(animatedProgress)
    val staticPartialShape = shapeConfig.getShapeForState(SheetValue.PartiallyExpanded)
    val staticExpandedShape = shapeConfig.getShapeForState(SheetValue.Expanded)

    if (staticPartialShape == staticExpandedShape) {
        return when (staticPartialShape) {
            SheetShape.Rounded -> RoundedCornerShape(
                topStart = shapeConfig.cornerSize,
                topEnd = shapeConfig.cornerSize
            )

            SheetShape.Flat -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp
            )
        }
    }

    val currentCornerSize = when {
        staticPartialShape == SheetShape.Rounded &&
            staticExpandedShape == SheetShape.Flat -> {
            // Rounded shrinks to flat: with cornerSize 16.dp and progress 0.25 the radius is
            // 12.dp, reaching 0.dp at progress 1.
            shapeConfig.cornerSize * (1f - partialProgress)
        }

        staticPartialShape == SheetShape.Flat &&
            staticExpandedShape == SheetShape.Rounded -> {
            // Flat grows to rounded, mirroring the branch above: progress 0.25 gives 4.dp for a
            // 16.dp cornerSize.
            shapeConfig.cornerSize * partialProgress
        }

        else -> {
            shapeConfig.cornerSize
        }
    }

    return RoundedCornerShape(
        topStart = currentCornerSize,
        topEnd = currentCornerSize
    )
}
