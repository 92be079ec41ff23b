/*
 * Renders ToolInstanceButtonSection with the video-point icon and add_video label resource ids.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.runtime.Composable
import com.garritix.android.R

@Composable
internal fun BaseToolInstanceCardLambda1() {
    ToolInstanceButtonSection(
        primaryIcon = R.drawable.ic_video_point,
        primaryLabel = R.string.add_video,
    )
}
