package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.ActiveDialogButtonColors
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.theme.LandIdTheme

/**
 * Represents a composable group of default buttons typically found in a dialog.
 *
 * This button group displays up to two buttons: a positive button and an optional negative button.
 * These buttons can be configured to determine their click actions, text labels,
 * and color schemes.
 *
 * The layout and appearance of these buttons are driven by the provided `DefaultButtonConfig`.
 *
 *
 * @param config The configuration that should be applied to the buttons
 * @param modifier  Modifier to apply to the group.
 */
@Composable
fun DefaultDialogButtonGroup(
    config: DefaultButtonConfig,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth lets Arrangement.End push the buttons to the right edge instead of wrapping
    // them at the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The negative button appears only when showPositiveOnly is false and a label is set. The
        // null check also smart-casts negativeButton to a non-null id for stringResource. If
        // onNegativeButtonClick is null, tapping the button does nothing.
        if (config.showPositiveOnly.not() && config.negativeButton != null) {
            TextButton(
                onClick = { config.onNegativeButtonClick?.invoke() },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = config.buttonColors.negativeButtonTextColor()
                )
            ) {
                Text(text = stringResource(id = config.negativeButton))
            }
        }
        // The positive button is always shown. Because it comes after the negative one, it sits at
        // the far right.
        TextButton(
            onClick = { config.onPositiveButtonClick() },
            colors = ButtonDefaults.textButtonColors(
                contentColor = config.buttonColors.positiveButtonTextColor()
            )
        ) {
            Text(text = stringResource(id = config.positiveButton))
        }
    }
}

@Preview
@Composable
private fun DefaultDialogButtonGroupPreview() {
    LandIdTheme {
        DefaultDialogButtonGroup(
            config = DefaultButtonConfig(
                positiveButton = R.string.ok,
                negativeButton = R.string.cancel,
                onPositiveButtonClick = {},
                onNegativeButtonClick = {}
            )
        )
    }
}

@Preview
@Composable
private fun DefaultDialogButtonGroupRedThemePreview() {
    LandIdTheme {
        DefaultDialogButtonGroup(
            config = DefaultButtonConfig(
                positiveButton = R.string.ok,
                negativeButton = R.string.cancel,
                onPositiveButtonClick = {},
                onNegativeButtonClick = {},
                buttonColors = ActiveDialogButtonColors
            )
        )
    }
}

/**
 * A negative label is set here but not drawn, since showPositiveOnly overrides it.
 */
@Preview
@Composable
private fun DefaultDialogButtonGroupPositiveOnlyPreview() {
    LandIdTheme {
        DefaultDialogButtonGroup(
            config = DefaultButtonConfig(
                showPositiveOnly = true,
                positiveButton = R.string.ok,
                negativeButton = R.string.cancel,
                onPositiveButtonClick = {},
                onNegativeButtonClick = {}
            )
        )
    }
}
