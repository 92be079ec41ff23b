/*
 * Holds three composable lambdas in a single object. The first draws a full-size gray backdrop
 * inside an animated-visibility scope. The second picks the button icon and its spoken label from
 * the button state. The third hosts an ExpandableFloatingButton and swaps its state whenever the
 * button reports a new visibility.
 */
package com.garritix.android.ui.components.button

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.map.edit.ExpandableFloatingButtonState
import com.garritix.ui.theme.gray_scale_700_40
import com.garritix.ui.theme.white

/**
 * Container for Compose-compatible lambda
 */
internal object ComposableSingletonsExpandableFloatingButton {

    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gray_scale_700_40)
        )
    }

    val lambda2: @Composable (ExpandableFloatingButtonState) -> Unit = { buttonState ->
        val imageIcon = if (buttonState.currentState == ExpandableFloatingButtonVisibility.COLLAPSED) {
            R.drawable.ic_tool
        } else {
            R.drawable.ic_close
        }
        Icon(
            painter = painterResource(id = imageIcon),
            contentDescription = if (buttonState.currentState == ExpandableFloatingButtonVisibility.COLLAPSED) "Map Menu" else "Close menu",
            tint = white
        )
    }

    /**
     * The callback ignores its second argument and builds a fresh state holding only the new
     * visibility, so any other constructor values revert to their defaults.
     */
    val lambda3: @Composable () -> Unit = {
        val fabStates = remember {
            // remember keeps the state object across recompositions; without it every
            // recomposition would reset to a new default state.
            mutableStateOf(ExpandableFloatingButtonState())
        }
        ExpandableFloatingButton(
            currentState = fabStates.value,
            modifier = Modifier.padding(
                top = 4.dp,
                end = 20.dp,
                bottom = 20.dp
            ),
            onVisibilityChange = { newState, _ ->
                fabStates.value = ExpandableFloatingButtonState(
                    currentState = newState
                )
            }
        )
    }
}
