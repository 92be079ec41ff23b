package com.garritix.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    // remember keeps one interaction source across recompositions, so in-progress press state is
    // not lost on each recomposition.
    val source = remember { MutableInteractionSource() }
    then(
        clickable(
            interactionSource = source,
            // set indication to null removes default ripple effect
            indication = null,
            onClick = { onClick() }
        )
    )
}

/**
 * Stops the 'click through' behavior when there is a click action underneath the modified component.
 */
fun Modifier.blockClickThrough(): Modifier = composed {
    // The empty onClick still consumes taps, so a clickable element underneath never receives
    // them. The null indication means there is no visual feedback.
    val source = remember { MutableInteractionSource() }
    clickable(
        interactionSource = source,
        // set indication to null removes default ripple effect
        indication = null,
        enabled = true,
        onClick = { }
    )
}
