/*
 * Builds the content of a bottom sheet that shows map legend items in an adaptive grid below a
 * header. MyItemsBottomSheetContent reads only the legends list from MyItemsUIState: whether that
 * list is empty picks both the header subtitle and the gap under the header, and each entry
 * becomes one LegendItem. Taps do not change any state here; they go up through the uiEvent
 * callback as OnLegendClicked, so a new selected value must come from the caller passing updated
 * state. Two previews render the sheet inside LandIdTheme.
 */
package com.garritix.android.ui.map.view.legend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.typography

@Composable
fun MyItemsBottomSheetContent(
    modifier: Modifier = Modifier,
    legendsUIState: MyItemsUIState,
    uiEvent: (MyItemsUIEvent) -> Unit = { }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(
            title = stringResource(id = R.string.my_items),
            subtitle = stringResource(
                id = if (legendsUIState.legends.isEmpty()) {
                    R.string.message_empty_items
                } else {
                    R.string.message_show_hide_tool
                }
            ),
            style = typography.h2
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = if (legendsUIState.legends.isEmpty()) {
                        R.dimen.my_items_header_empty_bottom_space
                    } else {
                        R.dimen.my_items_header_non_empty_bottom_space
                    }
                )
            )
        )

        LazyVerticalGrid(
            columns = GridCells.Adaptive(
                minSize = dimensionResource(id = R.dimen.map_feature_item_width)
            )
        ) {
            itemsIndexed(legendsUIState.legends) { index, mapLegend ->
                LegendItem(
                    modifier = Modifier
                        .padding(
                            bottom = dimensionResource(
                                id = R.dimen.feature_sheet_bottom_padding
                            )
                        )
                        .noRippleClickable {
                            // The clickable modifier and onClicked both send the same
                            // OnLegendClicked event carrying this entry.
                            uiEvent(MyItemsUIEvent.OnLegendClicked(mapLegend))
                        }
                        .padding(horizontal = 4.dp),
                    thumbnail = mapLegend.tool.getIconUrl(baseUrl = stringResource(id = R.string.icon_url)),
                    title = mapLegend.tool.name.orEmpty(),
                    isSelected = mapLegend.selected,
                    onClicked = { uiEvent(MyItemsUIEvent.OnLegendClicked(mapLegend)) }
                )
                // The index is used only here, to leave out the 12 dp spacer after the last entry.
                if (index != legendsUIState.legends.lastIndex) {
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }
        }
    }
}

@Preview
@Composable
private fun MapLegendsPreview() {
    LandIdTheme {
        MyItemsBottomSheetContent(
            legendsUIState = MyItemsUIState(
                legends = listOf(
                    MapLegendItem(
                        tool = ToolIcon().apply { name = "Tool 1" },
                        selected = true
                    )
                )
            )
        )
    }
}

/**
 * The default MyItemsUIState is passed, so this preview renders whatever the state's default
 * legends list holds.
 */
@Composable
@Preview
private fun MapLegendsEmptyPreview() {
    LandIdTheme {
        MyItemsBottomSheetContent(
            legendsUIState = MyItemsUIState()
        )
    }
}
