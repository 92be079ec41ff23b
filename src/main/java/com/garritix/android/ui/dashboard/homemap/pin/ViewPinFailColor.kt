package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.fail_500

private val ViewPinFailColor: Color
    @Composable
    get() = fail_500
