/*
 * Shows a horizontally scrolling row of small buttons, one for each entry in the given list. Each
 * entry supplies its own text, icon resource, type and click handler. The entry's type only
 * decides which Button variant draws it.
 */
package com.garritix.ui.composables.bottomsheet.components

import com.garritix.ui.composables.button.IconAlignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize

@Composable
fun BottomSheetButtons(
    modifier: Modifier = Modifier,
    buttons: List<BottomSheetButtonData>
) {
    // LazyRow composes only the entries that are visible and scrolls when they overflow the width.
    // spacedBy adds 6dp between neighbours but not at the ends, and an empty list draws nothing.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The index is ignored and no key is given, so items are tracked by their position in the
        // list.
        itemsIndexed(buttons) { _, button ->
            when (button.type) {
                BottomSheetButtonType.REGULAR -> {
                    // Both branches use the same small size, left-aligned icon, painter and
                    // handler, and differ only in the Button variant.
                    Button.Tertiary(
                        label = button.text,
                        sizeConfig = ButtonSize.small(),
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(button.iconResId),
                        onClick = button.onClick
                    )
                }
                BottomSheetButtonType.REMOVE -> {
                    Button.Destructive(
                        label = button.text,
                        sizeConfig = ButtonSize.small(),
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(button.iconResId),
                        onClick = button.onClick
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BottomSheetButtonsPreview() {
    // Two REGULAR entries and one REMOVE entry with a different icon exercise both branches.
    BottomSheetButtons(
        buttons = listOf(
            BottomSheetButtonData(
                id = 1,
                text = "Test",
                type = BottomSheetButtonType.REGULAR,
                iconResId = R.drawable.ic_edit_tools,
                onClick = {}
            ),
            BottomSheetButtonData(
                id = 2,
                text = "Test",
                type = BottomSheetButtonType.REGULAR,
                iconResId = R.drawable.ic_edit_tools,
                onClick = {}
            ),
            BottomSheetButtonData(
                id = 3,
                text = "Test",
                type = BottomSheetButtonType.REMOVE,
                iconResId = R.drawable.ic_close_rounded_black_small,
                onClick = {}
            )
        )
    )
}
