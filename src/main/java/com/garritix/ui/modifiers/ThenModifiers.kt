/*
 * Appends one of two modifiers to the receiver chain, chosen by a Boolean flag.
 */
package com.garritix.ui.modifiers

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier

fun Modifier.concatenateIf(
    condition: Boolean,
    thenModifier: Modifier,
    otherwiseModifier: Modifier = Modifier
): Modifier = then(if (condition) thenModifier else otherwiseModifier)

/**
 * When collapsed, the empty Modifier is appended, which leaves the chain unchanged, so size
 * changes jump instead of animating.
 */
fun Modifier.animateContentSizeIfExpanded(
    isExpanded: Boolean
): Modifier = this.then(
    if (isExpanded) Modifier.animateContentSize() else Modifier
)
