/*
 * BaseDialog shows caller content inside a platform Dialog, drawn as a Card laid out as one padded
 * column. The column holds a title row, which can include a close button, then the content, then a
 * button group picked from the dialog type. BaseDialogProperties drives every decision here: the
 * width mode, whether back press and outside taps dismiss, the title alignment and inset, and the
 * buttons. The width flag is read once and reused for the window, the card, the column alignment
 * and the title modifier, so these stay consistent. The private previews render fixed
 * configurations inside LandIdTheme.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garritix.ui.composables.dialog.content.RadioDialogContent
import com.garritix.ui.composables.dialog.content.RadioOption
import com.garritix.ui.composables.input.PasswordInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.button_groups.DefaultDialogButtonGroup
import com.garritix.ui.composables.dialog.button_groups.FeedbackDialogButtonGroup
import com.garritix.ui.composables.dialog.button_groups.RegularDialogButtonGroup
import com.garritix.ui.composables.dialog.button_groups.TripletDialogButtonGroup
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_700

/**
 * A composable representing a dialog.
 *
 * @param onDismiss The action to be performed on the close button click
 * or if dismiss on click outside is enabled and the scrim was clicked.
 * @param properties The configuration for the dialog.
 * @param content The content to be displayed in the dialog.
 */
@Composable
fun BaseDialog(
    onDismiss: () -> Unit,
    properties: BaseDialogProperties,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only DialogWidth.PlatformDefault turns on platform width; any other value lets the window
    // and card shrink to their content.
    val usePlatformDefaultWidth = properties.dialogWidth == DialogWidth.PlatformDefault
    // One flag covers both back press and scrim taps. When it is false those gestures no longer
    // call onDismiss, but the close button below still calls it directly.
    val cancelable = properties.isCancelable
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,
            usePlatformDefaultWidth = usePlatformDefaultWidth,
        )
    ) {
        // The caller's modifier is applied to the Card, not to the Dialog window, and is extended
        // with fill or wrap width to match the window mode.
        Card(
            modifier = if (usePlatformDefaultWidth) {
                modifier.fillMaxWidth()
            } else {
                modifier.wrapContentWidth()
            },
            shape = MaterialTheme.shapes.extraLarge,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.background
            )
        ) {
            // A card that wraps its content centers its children, while a full-width card lines
            // them up at the start.
            val horizontal = if (!usePlatformDefaultWidth) {
                Alignment.CenterHorizontally
            } else {
                Alignment.Start
            }
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = horizontal
            ) {
                // A centered title keeps clear of the close button on both sides
                val titleModifier = (if (usePlatformDefaultWidth) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.wrapContentWidth()
                }).padding(
                    horizontal = if (properties.hasCloseButton &&
                        properties.titleAlignment == TextAlign.Center) {
                        // With a close button and a centered title, 24.dp is added on each side,
                        // matching the 24.dp icon. The equal inset on both sides keeps the text
                        // centered on the card. Start-aligned titles, and titles with no close
                        // button, get no inset.
                        24.dp
                    } else {
                        0.dp
                    },
                    vertical = 0.dp
                )
                val title = properties.title
                val titleStyle = properties.titleStyle
                // Title and close button share this Box, so the button is layered at TopEnd over
                // the title's row instead of taking a row of its own.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = title,
                        modifier = titleModifier,
                        color = gray_scale_700,
                        textAlign = properties.titleAlignment,
                        style = titleStyle
                    )
                    // The click goes straight to onDismiss, bypassing the isCancelable check
                    // applied to back press and outside taps.
                    if (properties.hasCloseButton) {
                        IconButton(
                            onClick = onDismiss,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.TopEnd)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = stringResource(
                                    id = R.string.content_desc_dialog_close_button
                                ),
                                tint = gray_scale_700
                            )
                        }
                    }
                }
                // A Spacer padded by 6.dp on every side measures 12.dp, so the title and content
                // are 12.dp apart.
                Spacer(modifier = Modifier.padding(6.dp))
                content()
                // The same 12.dp gap stays after the content even when NO_BUTTON leaves nothing
                // below it.
                Spacer(modifier = Modifier.padding(6.dp))
                // The buttons are emitted last, so they always follow the caller's content.
                BaseDialogButtonGroup(properties)
            }
        }
    }
}

/**
 * A composable representing the button group in the dialog.
 *
 * @param properties The configuration for the button group.
 */
@Composable
private fun BaseDialogButtonGroup(properties: BaseDialogProperties) {
    // Every button type gets the same buttonConfig and only the group layout differs; NO_BUTTON
    // emits nothing.
    when (properties.dialogType) {
        DialogType.DEFAULT -> DefaultDialogButtonGroup(properties.buttonConfig)
        DialogType.TRIPLET -> TripletDialogButtonGroup(properties.buttonConfig)
        DialogType.FEEDBACK -> FeedbackDialogButtonGroup(properties.buttonConfig)
        DialogType.REGULAR -> RegularDialogButtonGroup(properties.buttonConfig)
        DialogType.NO_BUTTON -> {}
    }
}

/**
 * Sets only the title and centered alignment, so the dialog type, width, close button and buttons
 * come from the BaseDialogProperties defaults.
 */
@Preview(
    showBackground = true,
    name = "Default Base Dialog"
)
@Composable
private fun BaseDialogDefaultTitlePreview() {
    LandIdTheme {
        BaseDialog(
            onDismiss = { /* no-op */ },
            properties = BaseDialogProperties(
                title = "Test Title",
                titleAlignment = TextAlign.Center,
            ),
            content = {
                Text("Some content")
            }
        )
    }
}

/**
 * Exercises the NO_BUTTON branch, where the column ends after the content and its trailing spacer.
 */
@Preview(
    showBackground = true,
    name = "Default Base Dialog NO BUTTON"
)
@Composable
private fun BaseDialogNoButtonsPreview() {
    LandIdTheme {
        BaseDialog(
            onDismiss = { /* no-op */ },
            properties = BaseDialogProperties(
                dialogType = DialogType.NO_BUTTON,
                title = "Default Dialog with no buttons",
                titleAlignment = TextAlign.Center,
            ),
            content = {
                Text("Some content")
            }
        )
    }
}

/**
 * Exercises the TRIPLET branch with a centered title and default buttonConfig.
 */
@Preview(
    showBackground = true,
    name = "3 Buttons Triplet Dialog"
)
@Composable
private fun BaseTripletDialogDefaultPreview() {
    LandIdTheme {
        BaseDialog(
            onDismiss = { /* no-op */ },
            properties = BaseDialogProperties(
                dialogType = DialogType.TRIPLET,
                title = "Triplet Dialog",
                titleAlignment = TextAlign.Center,
            ),
            content = {
                Text("Some content")
            }
        )
    }
}

/**
 * Shows a centered title with otherwise default properties, where the title inset depends on
 * whether the defaults enable the close button.
 */
@Preview(
    showBackground = true,
    name = "Default Base Dialog Centered title"
)
@Composable
private fun BaseDialogDefaultCenteredPreview() {
    LandIdTheme {
        BaseDialog(
            onDismiss = { /* no-op */ },
            properties = BaseDialogProperties(
                title = "Default Dialog",
                titleAlignment = TextAlign.Center,
            ),
            content = {
                Text("Some content")
            }
        )
    }
}

/**
 * Fixes the preview at 360 dp wide and keeps the default title alignment, with radio content
 * wrapping its own width under the REGULAR button group.
 */
@Preview(
    showBackground = true,
    name = "3 Buttons Radio Dialog",
    widthDp = 360
)
@Composable
private fun BaseDialogRadioContentPreview() {
    LandIdTheme {
        BaseDialog(
            onDismiss = { /* no-op */ },
            properties = BaseDialogProperties(
                title = "Test Title",
                dialogType = DialogType.REGULAR,
            ),
            content = {
                RadioDialogContent(
                    options = listOf(RadioOption(1, "Option 1"), RadioOption(2, "Option 2")),
                    selectedId = 1,
                    onOptionSelected = { /* no-op */ },
                    modifier = Modifier.wrapContentWidth()
                )
            }
        )
    }
}

/**
 * Shows a full-width PasswordInput in its error state above the REGULAR button group, at the same
 * 360 dp preview width.
 */
@Preview(
    showBackground = true,
    name = "3 Buttons Input Dialog",
    widthDp = 360
)
@Composable
private fun BaseDialogInputFieldPreview() {
    LandIdTheme {
        BaseDialog(
            onDismiss = { /* no-op */ },
            properties = BaseDialogProperties(
                title = "Test Title",
                dialogType = DialogType.REGULAR,
            ),
            content = {
                PasswordInput(
                    value = "Value",
                    onValueChange = { /* no-op */ },
                    isError = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )
    }
}
