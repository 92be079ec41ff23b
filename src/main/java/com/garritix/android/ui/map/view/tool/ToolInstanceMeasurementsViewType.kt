/*
 * Two modes for tool measurements: a drawing view and a detail view.
 */
package com.garritix.android.ui.map.view.tool

enum class ToolInstanceMeasurementsViewType {
    DRAW_VIEW,
    DETAIL_VIEW
}
