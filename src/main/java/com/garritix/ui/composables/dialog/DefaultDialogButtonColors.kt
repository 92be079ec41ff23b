/*
 * Groups the text and background colours of each dialog button, plus a disabled background for the
 * positive button. Each colour is a composable lambda, so theme colours are read only when invoked
 * during composition. A preset swaps in failure colours for the positive button.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.fail_100
import com.garritix.ui.theme.fail_500
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.links_100

/**
 * Every colour except the neutral background has a default lambda; the neutral background is
 * nullable and null by default. Each button's text and background share the same default colour.
 */
data class DefaultDialogButtonColors(
    val positiveButtonTextColor: (@Composable () -> Color) = { MaterialTheme.colorScheme.primary },
    val positiveButtonBackgroundColor: (@Composable () -> Color) = { MaterialTheme.colorScheme.primary },
    val positiveButtonDisabledBackgroundColor: (@Composable () -> Color) = {
        links_100
    },

    val negativeButtonTextColor: (@Composable () -> Color) = { gray_scale_300 },
    val negativeButtonBackgroundColor: (@Composable () -> Color) = { gray_scale_300 },

    val neutralButtonTextColor: (@Composable () -> Color) = { gray_scale_300 },
    val neutralButtonBackgroundColor: (@Composable () -> Color)? = null,
)

/**
 * Colours of a dialog whose positive action is the destructive one: a red positive button.
 */
val ActiveDialogButtonColors = DefaultDialogButtonColors(
    positiveButtonTextColor = { fail_500 },
    positiveButtonBackgroundColor = { fail_500 },
    positiveButtonDisabledBackgroundColor = { fail_100 },
)
