/*
 * Gives the theme's gray_scale_300 color to the pin view, readable only from composable code.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.gray_scale_300

internal val ViewPinGray300ColorTwo: Color
    @Composable
    get() = gray_scale_300
