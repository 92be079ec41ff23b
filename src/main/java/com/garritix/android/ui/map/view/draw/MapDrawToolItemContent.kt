/*
 * Draws one tool row of a lazy list as a ToolItem. It passes the tool's name, an icon URL built
 * from the icon_url string resource, two click handlers and a locked flag, all taken from the tool
 * at the given index.
 */
package com.garritix.android.ui.map.view.draw

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.garritix.android.R
import com.garritix.android.model.tool.core.Tool

@Composable
private fun LazyItemScope.MapDrawToolItemContent(
    items: List<Tool>,
    index: Int,
    onToolClicked: (Tool) -> Unit,
    onLockedToolClicked: (String) -> Unit,
    isPanoramicLocked: Boolean,
    isVideoLocked: Boolean
) {
    // The index must be valid for items, or this lookup throws.
    val tool = items[index]
    // The click lambdas are remembered per handler and tool, so recomposition reuses them. The
    // locked flag is true only for panopoint with isPanoramicLocked or video-point with
    // isVideoLocked, so a video-point tool with only panoramic locked stays unlocked.
    ToolItem(
        tool.name,
        tool.getIconUrl(stringResource(R.string.icon_url)),
        remember(onToolClicked, tool) {
            { onToolClicked(tool) }
        },
        remember(onLockedToolClicked, tool) {
            { onLockedToolClicked(tool.code) }
        },
        // Panoramic and video tools can be locked independently
        (tool.code == "panopoint" && isPanoramicLocked) ||
            (tool.code == "video-point" && isVideoLocked)
    )
}
