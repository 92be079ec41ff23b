/*
 * Draws a fixed column of four pin actions as clickable rows, each showing an icon and a label in
 * the action's own tint colour, with dividers between rows. A click passes the row's
 * ViewPinActionType to onActionClicked. The composable keeps no state of its own, so the caller
 * decides what each action does. A preview shows it with a no-op callback.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.components.SectionBorderDivider
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.paragraphRegular

@Composable
fun PinActions(
    modifier: Modifier = Modifier,
    onActionClicked: (ViewPinActionType) -> Unit
) {
    // The order here sets the rows from top to bottom and decides which row is last, so
    // DELETE_WAYPOINT gets no divider below it.
    val actions = listOf(
        ViewPinActionType.PARCEL_INFO,
        ViewPinActionType.ADD_PHOTO,
        ViewPinActionType.GET_DIRECTIONS,
        ViewPinActionType.DELETE_WAYPOINT
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is used only to decide whether a divider follows this row.
        actions.forEachIndexed { index, action ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.view_pin_action_height))
                    .noRippleClickable {
                        // Each row's lambda keeps its own action, so clicking the third row
                        // reports GET_DIRECTIONS.
                        onActionClicked(action)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description; the Text beside it carries the row's label.
                Icon(
                    painter = painterResource(action.iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.view_pin_action_icon_size)),
                    tint = colorResource(action.tintResId)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The label uses the same tint resource as the icon, so both share the action's
                // colour.
                Text(
                    text = stringResource(action.textResId),
                    color = colorResource(action.tintResId),
                    style = MaterialTheme.typography.paragraphRegular
                )
            }

            // With four actions lastIndex is 3, so dividers follow rows 0, 1 and 2: three dividers
            // in all, none under the last row.
            if (index != actions.lastIndex) {
                SectionBorderDivider()
            }
        }
    }
}

@Composable
@Preview
private fun PinActionsPreview() {
    // The preview only draws the rows; clicks do nothing.
    PinActions(onActionClicked = {})
}
