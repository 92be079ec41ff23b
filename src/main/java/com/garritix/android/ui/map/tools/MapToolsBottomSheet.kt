/*
 * Renders a list of map tools as a bottom sheet that opens fully expanded, with a titled header
 * followed by one tappable row per entry. Each row reads its icon and title from the item's
 * resource ids. A row tap passes that same item back to the caller. The caller's back-press action
 * goes to BaseBottomSheet unchanged, and the sheet's onHidden callback is wired to onDismiss.
 */
package com.garritix.android.ui.map.tools

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue

/**
 * The map tools sheet: one row per tool (measure, track, centre map, ...), in the given order.
 * A tap reports the tool; hiding the sheet reports the dismissal.
 */
@Composable
fun MapToolsBottomSheet(
    mapTools: List<MapToolBottomSheetItem>,
    onMapToolsBottomSheetItemClicked: (MapToolBottomSheetItem) -> Unit,
    onDismiss: () -> Unit,
    onBackPressed: BackAction
) {
    // Resolved once so the header and every row use the same side inset, which keeps the row
    // content lined up under the title.
    val horizontalPadding = dimensionResource(R.dimen.default_horizontal_padding)
    // The config asks for the Expanded state and sets both skip flags, so it requests no partially
    // expanded or collapsed resting state.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            shouldSkipPartiallyExpanded = true,
            shouldSkipCollapsed = true,
            targetState = SheetValue.Expanded
        ),
        action = onBackPressed,
        onHidden = onDismiss
    ) {
        // spacedBy(8.dp) puts 8 dp between the header and the first row and between rows. The
        // default vertical padding is applied at the bottom before compatNavigationBarsPadding.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.default_vertical_padding))
                .compatNavigationBarsPadding()
        ) {
            // The header gets only the horizontal inset; vertical spacing comes from the Column's
            // arrangement.
            BottomSheetHeader(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                title = stringResource(R.string.map_tools_title)
            )
            // Rows follow list order; an empty list leaves just the header. Because clickable
            // comes before padding, the 12 dp vertical and side insets are part of the tap area.
            mapTools.forEach { item ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onMapToolsBottomSheetItemClicked(item) }
                        .padding(horizontal = horizontalPadding, vertical = 12.dp)
                ) {
                    // The null content description leaves the title text as the row's only
                    // accessible label.
                    Image(
                        painter = painterResource(item.iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    Text(text = stringResource(item.titleResId), style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
