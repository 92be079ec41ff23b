/*
 * Builds a modal upgrade prompt in Compose: BaseUpgradeDialog draws a card with a title row, body
 * text and a button group, taking its look and behaviour from BaseDialogProperties. Those
 * properties decide whether back press and outside taps dismiss the dialog, whether a close icon
 * appears and how the title is aligned. Their buttonConfig is passed unchanged to the private
 * button group, which draws a full-width primary button and an optional text button below it. Two
 * previews render the dialog in light and dark themes, one with a single button and one with two.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.garritix.ui.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button1
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular

/**
 * Shows the dialog whenever it is composed. onDismiss is the single callback for back press,
 * outside taps and the close icon, so the caller handles every way of closing.
 */
@Composable
@Suppress("LongMethod")
fun BaseUpgradeDialog(
    content: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    properties: BaseDialogProperties
) {
    // Back press and outside taps are both gated by isCancelable. When it is false, the close icon
    // is the only route to onDismiss, and only if hasCloseButton is set.
    Dialog(
        onDismissRequest = onDismiss,
        DialogProperties(
            dismissOnBackPress = properties.isCancelable,
            dismissOnClickOutside = properties.isCancelable
        )
    ) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.extraLarge,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.background
            )
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A Box stacks the close icon on top of the title instead of placing it in a row,
                // so the title can span the full card width.
                Box(contentAlignment = Alignment.TopStart) {
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(
                            horizontal = if (properties.hasCloseButton && properties.titleAlignment == TextAlign.Center) {
                                24.dp
                            } else 0.dp
                        ),
                        text = properties.title,
                        textAlign = properties.titleAlignment,
                        style = MaterialTheme.typography.h2,
                        color = gray_scale_700
                    )
                    if (properties.hasCloseButton) {
                        IconButton(modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.TopEnd),
                            onClick = onDismiss) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = stringResource(id = R.string.close_cta),
                                tint = MaterialTheme.colorScheme.surface
                            )
                        }
                    }
                }
                // Padding on an empty Spacer applies to all four sides, so this gap is 12dp tall
                // (6dp above plus 6dp below).
                Spacer(modifier = Modifier.padding(6.dp))
                Text(
                    text = content,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.paragraphRegular
                )
                // Gives a 24dp gap above the buttons, since 12dp is applied on each side.
                Spacer(modifier = Modifier.padding(12.dp))

                FreeTrialDialogButtonGroup(config = properties.buttonConfig)
            }
        }
    }
}

/**
 * Stacks the buttons 8dp apart and reads every label, flag and callback from config.
 */
@Composable
private fun FreeTrialDialogButtonGroup(config: DefaultButtonConfig, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Button.Primary(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            label = stringResource(config.positiveButton),
            onClick = {
                if (config.isPositiveButtonEnabled) {
                    config.onPositiveButtonClick()
                }
            },
            enabled = config.isPositiveButtonEnabled
        )
        // The secondary button appears only when showPositiveOnly is false and a label resource is
        // present. If either condition fails, just the primary button is shown.
        if (config.showPositiveOnly.not() && config.negativeButton != null) {
            TextButton(
                modifier = Modifier.height(48.dp).fillMaxWidth(),
                onClick = { config.onNegativeButtonClick?.invoke() },
                colors = ButtonDefaults.textButtonColors(contentColor = config.buttonColors.negativeButtonTextColor())
            ) {
                Text(
                    text = stringResource(config.negativeButton),
                    style = MaterialTheme.typography.button1
                )
            }
        }
    }
}

/**
 * Preview of the close-icon variant with the default title alignment and the positive button
 * alone, since showPositiveOnly is true and negativeButton is null.
 */
@PreviewLightDark
@Composable
private fun UpgradeDialogPreview() {
    LandIdTheme {
        BaseUpgradeDialog(
            content = "Start a free trial of MapRight Pro to begin measuring your area of interest",
            properties = BaseDialogProperties(
                title = "MapRight Pro Free Trial",
                hasCloseButton = true,
                buttonConfig = DefaultButtonConfig(
                    onPositiveButtonClick = {},
                    positiveButton = R.string.upgrade_free_trial,
                    negativeButton = null,
                    onNegativeButtonClick = null,
                    showPositiveOnly = true
                )
            )
        )
    }
}

/**
 * Preview of a centered title without the close icon, so the title gets no inset, and with both
 * buttons because showPositiveOnly is false and a negative label is set.
 */
@PreviewLightDark
@Composable
private fun UpgradeDialogNoCloseButtonPreview() {
    LandIdTheme {
        BaseUpgradeDialog(
            content = "Your free trial has expired, upgrade to continue viewing this report",
            properties = BaseDialogProperties(
                title = "Upgrade to MapRight Pro",
                hasCloseButton = false,
                titleAlignment = TextAlign.Center,
                buttonConfig = DefaultButtonConfig(
                    onPositiveButtonClick = {},
                    positiveButton = R.string.upgrade_plans,
                    negativeButton = R.string.not_now,
                    onNegativeButtonClick = {},
                    showPositiveOnly = false
                )
            )
        )
    }
}
