/*
 * Exposes the theme's fail_500 color for the pin view, readable only from composable code.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.fail_500

internal val ViewPinFailColor: Color
    @Composable
    get() = fail_500
