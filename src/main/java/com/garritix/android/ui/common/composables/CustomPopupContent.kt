/*
 * Animates popup content in and out by scaling and fading it together, driven by a transition
 * state the caller owns. Changing the target of expandedStates moves both values toward 1 for true
 * or 0 for false, each over 200 ms. The content is placed in a vertically scrollable column.
 */
package com.garritix.android.ui.common.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun CustomPopupContent(
    expandedStates: MutableTransitionState<Boolean>,
    transformOrigin: TransformOrigin,
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Because the state is passed in, setting its targetState from outside starts the animation
    // here.
    val transition = updateTransition(expandedStates, label = "Popup")
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(200)
            } else {
                tween(200)
            }
        },
        label = "Popup Scale",
    ) {
        // True maps to 1f (full size), false to 0f, so a collapsed popup shrinks to a point at
        // transformOrigin.
        if (it) 1f else 0f
    }

    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(200)
            } else {
                tween(200)
            }
        },
        label = "Popup Alpha",
    ) {
        // At 0f the popup is fully transparent; scale and alpha share the same timing, so they
        // stay in step.
        if (it) 1f else 0f
    }

    // The caller's modifier goes on the inner Column, not the Surface; IntrinsicSize.Max makes the
    // column as wide as its widest child's maximum intrinsic width.
    Surface(
        modifier = Modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
            // This is the pivot for scaling; for example, TransformOrigin(0f, 0f) grows the popup
            // out of its top-left corner.
            this.transformOrigin = transformOrigin
        },
        color = Color.Transparent,
        content = {
            Column(
                modifier = modifier
                    .width(IntrinsicSize.Max)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    )
}
