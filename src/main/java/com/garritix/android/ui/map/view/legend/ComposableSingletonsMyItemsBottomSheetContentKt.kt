package com.garritix.android.ui.map.view.legend

import androidx.compose.runtime.Composable
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolPolygon

object ComposableSingletonsMyItemsBottomSheetContentKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable () -> Unit = {
        val items = listOf(
            MapLegendItem(ToolIcon().apply {
                name = "Tool 1"
            }, selected = true),
            MapLegendItem(ToolPolygon().apply {
                name = "Tool 2"
            }, selected = true),
            MapLegendItem(ToolPolygon().apply {
                name = "Tool 3"
            }, selected = false),
            MapLegendItem(ToolIcon().apply {
                name = "Tool 4"
            }, selected = true),
            MapLegendItem(ToolIcon().apply {
                name = "Tool 5"
            }, selected = false)
        )
        MyItemsBottomSheetContent(legendsUIState = MyItemsUIState(legends = items))
    }

    /**
     * With no arguments, the sheet renders with whatever defaults MyItemsUIState declares for its
     * legends.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable () -> Unit = {
        MyItemsBottomSheetContent(legendsUIState = MyItemsUIState())
    }
}
