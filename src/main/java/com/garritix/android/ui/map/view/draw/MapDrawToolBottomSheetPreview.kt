/*
 * Shows MapDrawToolBottomSheetContent in the IDE preview with a fixed sample MapDrawUIState: two
 * map filters with the first one selected, and two tool groups titled by the points and lines
 * string resources, each holding two tools. The state comes first, then plain positional values
 * and lambdas that do nothing, so the preview does not react to input.
 */
package com.garritix.android.ui.map.view.draw

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.R
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.network.model.filter.FilterTypeDTO

/**
 * Takes no parameters, so the preview tooling can call it directly.
 */
@Preview
@Composable
fun MapDrawToolBottomSheetPreview() {
    // The arguments after the state are positional, so they must follow the parameter order of
    // MapDrawToolBottomSheetContent; each lambda ignores its String or Tool argument.
    MapDrawToolBottomSheetContent(
        MapDrawUIState(
            filterEntities = listOf(
                FilterEntity(
                    id = 1,
                    type = FilterTypeDTO.MAP_FILTER,
                    name = "Filter 1"
                ),
                FilterEntity(
                    id = 2,
                    type = FilterTypeDTO.MAP_FILTER,
                    name = "Filter 2"
                )
            ),
            selectedFilterEntity = FilterEntity(
                id = 1,
                type = FilterTypeDTO.MAP_FILTER,
                name = "Filter 1"
            ),
            toolFilterData = listOf(
                ToolFilterData(
                    title = R.string.points,
                    tools = listOf(
                        ToolIcon().apply {
                            // The lines group reuses ids "1" and "2", so these ids are distinct
                            // only within one group.
                            id = "1"
                            name = "Tool 1"
                            visibleInToolbox = true
                        },
                        ToolIcon().apply {
                            id = "2"
                            name = "Tool 2"
                            visibleInToolbox = true
                        }
                    )
                ),
                ToolFilterData(
                    title = R.string.lines,
                    tools = listOf(
                        ToolPolyline().apply {
                            id = "1"
                            name = "Tool 1"
                            visibleInToolbox = true
                        },
                        ToolPolyline().apply {
                            id = "2"
                            name = "Tool 2"
                            visibleInToolbox = true
                        }
                    )
                )
            )
        ),
        true,
        { _: String -> },
        { _: Tool -> },
        { _: String -> },
        false,
        false
    )
}
