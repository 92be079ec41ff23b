/*
 * Defines the map debug toggles, each tied to a string resource for its label. The view model
 * checks whether each toggle is enabled to fill in MapDebugState.
 */
package com.garritix.android.ui.employeesonly

import androidx.annotation.StringRes
import com.garritix.android.R

enum class MapDebugOption(@StringRes val nameRes: Int) {
    TileBorders(R.string.developer_tools_tile_borders),
    ParseStatus(R.string.developer_tools_parse_status),
    ShowTimestamp(R.string.developer_tools_timestamps),
    ShowCollision(R.string.developer_tools_collision),
    ShowStencilClippings(R.string.developer_tools_stencil_clip),
    ShowDepthBuffer(R.string.developer_tools_depth_buffer),
    ShowCamera(R.string.developer_tools_camera),
    ShowPaddings(R.string.developer_tools_padding),
}
