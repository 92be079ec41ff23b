/*
 * Draws a circular progress indicator sized by a CircularLoaderType, using fixed theme colors for
 * the arc and for the track behind it.
 */
package com.garritix.ui.composables.loader

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garritix.ui.theme.gray_scale_50_40
import com.garritix.ui.theme.links_300

@Composable
fun CircularLoader(
    modifier: Modifier = Modifier,
    type: CircularLoaderType = CircularLoaderType.DEFAULT
) {
    // Both stroke width and diameter come from the type, so DEFAULT gives a 48dp ring with a 4dp
    // stroke.
    CircularProgressIndicator(
        modifier = modifier.size(type.size),
        color = links_300,
        strokeWidth = type.strokeWidth,
        trackColor = gray_scale_50_40
    )
}
