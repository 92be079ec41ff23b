/*
 * Lays out a horizontal row of outlined buttons, one for each parcel action. Each button takes its
 * label and icon from the action's resource IDs and runs the action's click lambda. The row splits
 * its width equally among the buttons, so any number of actions fills it the same way. The two
 * previews render two and three actions inside the app theme.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.LandIdTheme

@Composable
fun ParcelButtonGroup(
    modifier: Modifier = Modifier,
    parcelActions: List<ParcelAction>
) {
    // Buttons are spaced 6dp apart and aligned to the top, so a button that grows taller does not
    // shift the others down.
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Every button has weight 1f, so the row width minus the gaps is shared equally. For
        // example, a 312dp row with three actions has two 6dp gaps, leaving 100dp per button. An
        // empty list draws an empty row.
        parcelActions.forEach { action ->
            Button.Outline(
                label = stringResource(id = action.textResId),
                modifier = Modifier.weight(1f),
                painter = painterResource(id = action.iconResId),
                onClick = action.onActionClicked
            )
        }
    }
}

@Preview
@Composable
fun ParcelButtonGroupThreeItemsPreview() {
    // Platform string and drawable resources are used here, so the preview needs no app resources.
    LandIdTheme {
        ParcelButtonGroup(
            parcelActions = listOf(
                ParcelAction(
                    textResId = android.R.string.ok,
                    iconResId = android.R.drawable.ic_menu_share,
                    onActionClicked = {}
                ),
                ParcelAction(
                    textResId = android.R.string.ok,
                    iconResId = android.R.drawable.ic_menu_share,
                    onActionClicked = {}
                ),
                ParcelAction(
                    textResId = android.R.string.ok,
                    iconResId = android.R.drawable.ic_menu_share,
                    onActionClicked = {}
                )
            )
        )
    }
}

@Preview
@Composable
fun ParcelButtonGroupTwoItemsPreview() {
    LandIdTheme {
        ParcelButtonGroup(
            parcelActions = listOf(
                ParcelAction(
                    textResId = android.R.string.ok,
                    iconResId = android.R.drawable.ic_menu_share,
                    onActionClicked = {}
                ),
                ParcelAction(
                    textResId = android.R.string.ok,
                    iconResId = android.R.drawable.ic_menu_share,
                    onActionClicked = {}
                )
            )
        )
    }
}
