/*
 * Renders a row of small action buttons for one tool instance: an optional tertiary Edit button
 * followed by a destructive Delete button. Delete is always present. showEdit adds Edit with a 10
 * dp gap before Delete, and both callbacks default to doing nothing.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.theme.LandIdTheme

@Composable
fun ToolInstanceButtons(
    showEdit: Boolean,
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Start arrangement packs the buttons to the left, and Top alignment lines up buttons of
    // different heights along their top edges.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When false, the row holds only Delete, which then sits at the start with no leading gap.
        if (showEdit) {
            Button.Tertiary(
                label = stringResource(id = R.string.common_edit),
                onClick = onEdit,
                sizeConfig = ButtonSize.small(),
                painter = painterResource(id = R.drawable.ic_edit_tools)
            )
            Spacer(
                modifier = Modifier.width(10.dp)
            )
        }

        // The Delete label and icon come from the app module's R, while Edit uses the ui library's
        // R imported above.
        Button.Destructive(
            label = stringResource(id = com.garritix.android.R.string.delete_label),
            onClick = onDelete,
            sizeConfig = ButtonSize.small(),
            painter = painterResource(id = com.garritix.android.R.drawable.ic_delete)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ToolInstanceButtonsPreview() {
    // The theme wrapper is given no content, so this preview shows none of the buttons.
    LandIdTheme {}
}
