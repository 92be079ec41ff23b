/*
 * Draws a floating action button that, when expanded, shows a column of labeled option buttons
 * over a darkening scrim. The caller owns the state. ExpandableFloatingButton reads
 * ExpandableFloatingButtonState.currentState, builds one Transition from it and passes that down
 * to every option. Every tap is reported through onVisibilityChange as the opposite visibility
 * plus an id. Nothing changes on screen until the caller passes in a new state. The main button
 * and the expanded backdrop report id 0, and each option reports its own item id.
 */
package com.garritix.android.ui.components.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.components.button.ExpandableFloatingButtonVisibility.COLLAPSED
import com.garritix.android.ui.components.button.ExpandableFloatingButtonVisibility.EXPANDED
import com.garritix.android.ui.map.edit.ExpandableFloatingButtonState
import com.garritix.ui.modifiers.concatenateIf
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button3
import com.garritix.ui.theme.links_300

@Composable
fun ExpandableFloatingButton(
    currentState: ExpandableFloatingButtonState,
    modifier: Modifier = Modifier,
    fabItemModifier: Modifier = Modifier,
    onVisibilityChange: ((visibility: ExpandableFloatingButtonVisibility, id: Int) -> Unit)? = null
) {
    // This single transition drives the alpha and scale of every option, so all options animate
    // together. It follows the visibility value nested inside the state object.
    val transition = updateTransition(currentState.currentState, label = "MultiFabState Transition")
    // The toggle is worked out from transition.currentState, not the target state. While an
    // animation is running, currentState is still the state it started from. For example, right
    // after the caller sets EXPANDED, a tap still reports EXPANDED until the fade-in finishes.
    val stateChange: (Int) -> Unit = { id ->
        onVisibilityChange?.invoke(
            if (transition.currentState == ExpandableFloatingButtonVisibility.EXPANDED) {
                COLLAPSED
            } else {
                EXPANDED
            },
            id
        )
    }
    // The container adds the full-screen tap-to-dismiss backdrop, and the content draws the scrim,
    // options and main button inside it.
    ExpandableFloatingButtonContainer(
        state = currentState,
        modifier = modifier,
        onStateChange = stateChange
    ) {
        ExpandableFloatingButtonContent(currentState, fabItemModifier, transition, stateChange)
    }
}

@Composable
private fun ExpandableFloatingButtonContainer(
    state: ExpandableFloatingButtonState,
    modifier: Modifier = Modifier,
    onStateChange: (Int) -> Unit,
    content: @Composable () -> Unit
) {
    // The backdrop click handler is handed to concatenateIf together with this flag.
    val isExpanded = state.currentState == ExpandableFloatingButtonVisibility.EXPANDED
    // The interaction source is remembered so the clickable keeps the same source across
    // recompositions. With a null indication, backdrop taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .concatenateIf(
                isExpanded,
                Modifier.clickable(interactionSource, null) { onStateChange(0) }
            ),
        contentAlignment = Alignment.BottomEnd
    ) {
        content()
    }
}

@Composable
private fun ExpandableFloatingButtonContent(
    state: ExpandableFloatingButtonState,
    modifier: Modifier = Modifier,
    transition: Transition<ExpandableFloatingButtonVisibility>,
    onStateChange: (Int) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // The scrim fades with the state value rather than with the transition. Its gradient runs
        // from transparent at the top to opaque black at the bottom, which darkens the area behind
        // the buttons.
        AnimatedVisibility(
            visible = state.currentState == ExpandableFloatingButtonVisibility.EXPANDED,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Scrim
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.90f),
                            Color.Black,
                        )
                    ))
            )
        }
        // The options are stacked with 8dp gaps and aligned to the end edge. The main button is
        // added last, so it sits at the bottom, below the options.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // Items with isVisibleOnFabClick false are never drawn. The others keep their list
            // order from top to bottom.
            state.items.forEach { item ->
                if (item.isVisibleOnFabClick) {
                    ExpandableFloatingButtonItem(
                        item = item,
                        stateTransition = transition,
                        stateChanged = onStateChange,
                    )
                }
            }
            MainFloatingActionButton(state, onStateChange)
        }
    }
}

@Composable
private fun MainFloatingActionButton(
    state: ExpandableFloatingButtonState,
    onStateChange: (Int) -> Unit
) {
    // The main button reports id 0, so the caller receives the same toggle from this button as
    // from a backdrop tap.
    FloatingActionButton(
        onClick = { onStateChange(0) },
        modifier = Modifier.size(dimensionResource(R.dimen.fab_small_size)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.fab_rounded_corner)),
        containerColor = links_300
    ) {
        // The crossfade targets the whole state object, so any change the state reports as unequal
        // starts a new crossfade of the icon.
        Crossfade(
            targetState = state,
            modifier = Modifier.size(dimensionResource(R.dimen.fab_icon_size)),
            label = "Main Fab Icon Transition"
        ) { fabState ->
            Icon(
                painter = painterResource(
                    fabState.mainIconIdRes ?: fabState.items.last().iconResIdRes
                ),
                contentDescription = null,
                tint = fabState.mainIconTint ?: Color.White
            )
        }
    }
}

@Composable
fun ExpandableFloatingButtonItem(
    item: ExpandableFloatingButtonItem,
    stateTransition: Transition<ExpandableFloatingButtonVisibility>,
    stateChanged: (Int) -> Unit
) {
    // Alpha targets 1 when expanded and 0 otherwise, using an explicit tween. The scale below uses
    // the transition's default spec instead.
    val transitionAlpha by stateTransition.animateFloat(
        transitionSpec = { tween() },
        label = "Item Alpha Transition",
        targetValueByState = { if (it == EXPANDED) 1f else 0f }
    )
    val transitionScale by stateTransition.animateFloat(
        label = "Item Scale Transition",
        targetValueByState = { if (it == EXPANDED) 1f else 0f }
    )
    // These values chase the transition outputs with their own default animation. The drawn alpha
    // and scale therefore trail the transition slightly instead of matching it frame for frame.
    val animatedAlpha by animateFloatAsState(
        targetValue = transitionAlpha,
        label = "Item Alpha Animation"
    )
    val animatedScale by animateFloatAsState(
        targetValue = transitionScale,
        label = "Item Scale Animation"
    )

    // Tapping an option sends that item's id along with the toggled visibility. The option stays
    // in the layout when collapsed and is only drawn at zero alpha and scale.
    FloatingActionButton(
        onClick = { stateChanged(item.id) },
        modifier = Modifier
            .width(dimensionResource(R.dimen.fab_option_width))
            .height(dimensionResource(R.dimen.fab_option_height))
            .alpha(animatedAlpha)
            .scale(animatedScale),
        shape = RoundedCornerShape(dimensionResource(R.dimen.fab_rounded_corner)),
        containerColor = Color.White
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.fab_option_horizontal_padding)
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's content description reuses the label text, so screen readers hear the
            // same words that are shown.
            Icon(
                painter = painterResource(item.iconResIdRes),
                contentDescription = stringResource(item.textResId),
                modifier = Modifier.size(dimensionResource(R.dimen.fab_icon_size))
            )
            Text(
                text = stringResource(item.textResId),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.button3
            )
        }
    }
}

@Preview
@Composable
private fun ExpandableFloatingButtonPreview() {
    LandIdTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray),
            contentAlignment = Alignment.BottomEnd
        ) {
            // The preview uses a default-constructed state on a gray background, with no
            // visibility callback attached.
            ExpandableFloatingButton(
                currentState = ExpandableFloatingButtonState()
            )
        }
    }
}
