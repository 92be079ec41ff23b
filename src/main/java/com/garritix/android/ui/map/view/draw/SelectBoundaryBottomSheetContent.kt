/*
 * Shows a bottom sheet where the user picks a boundary tool. It has a header, a spacer, and an
 * adaptive grid with one labelled icon per tool. Tapping a tile passes that tool to the caller's
 * callback. The preview function fills the sheet with six sample polygon tools.
 */
package com.garritix.android.ui.map.view.draw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.ui.components.listitems.MapFeatureItem
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.modifiers.noRippleClickable

@Composable
fun SelectBoundaryBottomSheetContent(
    modifier: Modifier = Modifier,
    tools: List<Tool> = listOf(),
    onToolSelected: (Tool) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader(title = stringResource(R.string.shape_type))

        Spacer(modifier = Modifier
            .height(dimensionResource(R.dimen.select_boundary_top_list_space)))

        // Adaptive columns fit as many cells as the width allows, each at least the item width.
        // For example, 360dp of width with a 100dp minimum gives 3 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(
                dimensionResource(R.dimen.map_feature_item_width)
            )
        ) {
            // The index is needed only to spot the last tool, which gets no trailing spacer.
            itemsIndexed(items = tools) { index, tool ->
                MapFeatureItem(
                    modifier = Modifier
                        .padding(
                            bottom = dimensionResource(
                                R.dimen.feature_sheet_bottom_padding
                            )
                        )
                        .noRippleClickable {
                            // The callback receives the tool object itself, not its position in
                            // the list.
                            onToolSelected(tool)
                        },
                    iconUrl = tool.getIconUrl(
                        baseUrl = stringResource(R.string.icon_url)
                    ),
                    label = tool.name.orEmpty()
                )
                // With six tools, indices 0 to 4 get a spacer and index 5 does not. With an empty
                // list no items run, so this check never runs.
                if (index == tools.lastIndex) return@itemsIndexed
                Spacer(modifier = Modifier.width(
                    dimensionResource(R.dimen.feature_item_sheet_icon_space)
                ))
            }
        }
    }
}

@Composable
fun PreviewBoundaryBottomSheet() {
    // This padding goes to the outer Column, not to the grid items.
    val modifier = Modifier.padding(20.dp)

    val tool1 = ToolPolygon().apply {
        name = "Tool 1"
    }
    val tool2 = ToolPolygon().apply {
        name = "Tool 2"
    }
    val tool3 = ToolPolygon().apply {
        name = "Tool 3"
    }
    val tool4 = ToolPolygon().apply {
        name = "Tool 4"
    }
    val tool5 = ToolPolygon().apply {
        name = "Tool 5"
    }
    val tool6 = ToolPolygon().apply {
        name = "Tool 6"
    }

    // onToolSelected keeps its empty default, so taps in the preview do nothing.
    SelectBoundaryBottomSheetContent(
        modifier = modifier,
        tools = listOf(tool1, tool2, tool3, tool4, tool5, tool6)
    )
}
