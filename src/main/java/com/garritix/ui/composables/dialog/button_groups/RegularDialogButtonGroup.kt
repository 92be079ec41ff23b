/*
 * Renders a dialog's button row from a DefaultButtonConfig, with an optional tertiary negative
 * button on the left and a primary positive button beside it, 8 dp apart. The private functions at
 * the end render the group inside LandIdTheme with sample configs: both buttons, a disabled
 * positive button, and the positive button alone.
 */
package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.theme.LandIdTheme

@Composable
fun RegularDialogButtonGroup(
    config: DefaultButtonConfig,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The negative button appears only when showPositiveOnly is false and a negativeButton
        // string resource is set.
        if (!config.showPositiveOnly && config.negativeButton != null) {
            Button.Tertiary(
                label = stringResource(config.negativeButton),
                onClick = { config.onNegativeButtonClick?.invoke() },
                modifier = Modifier.weight(0.5f)
            )
        }
        // Both buttons use weight 0.5, so together they split the row's width evenly after the
        // gap.
        Button.Primary(
            label = stringResource(config.positiveButton),
            enabled = config.isPositiveButtonEnabled,
            modifier = Modifier.weight(0.5f),
            onClick = {
                if (config.isPositiveButtonEnabled) {
                    config.onPositiveButtonClick.invoke()
                }
            }
        )
    }
}

@Composable
private fun RegularDialogType() = LandIdTheme {
    RegularDialogButtonGroup(
        DefaultButtonConfig(
            positiveButton = android.R.string.cancel,
            negativeButton = android.R.string.cancel,
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    )
}

/**
 * isPositiveButtonEnabled is false here, so the primary button gets enabled = false and its click
 * never calls the callback.
 */
@Composable
private fun RegularDialogPrimaryDisabledType() = LandIdTheme {
    RegularDialogButtonGroup(
        DefaultButtonConfig(
            positiveButton = android.R.string.cancel,
            negativeButton = android.R.string.cancel,
            onPositiveButtonClick = {},
            onNegativeButtonClick = {},
            isPositiveButtonEnabled = false
        )
    )
}

/**
 * Sets no negativeButton and sets showPositiveOnly, so only the primary button is rendered.
 */
@Composable
private fun RegularDialogTypePrimaryOnly() = LandIdTheme {
    RegularDialogButtonGroup(
        DefaultButtonConfig(
            positiveButton = android.R.string.ok,
            showPositiveOnly = true,
            onPositiveButtonClick = {}
        )
    )
}
