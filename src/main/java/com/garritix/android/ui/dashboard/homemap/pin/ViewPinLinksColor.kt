/*
 * Exposes the theme's links_300 color for the pin view, readable only from composable code.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.links_300

internal val ViewPinLinksColor: Color
    @Composable
    get() = links_300
