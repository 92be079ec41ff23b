package com.garritix.android.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garritix.ui.theme.gray_scale_50

/**
 * The thin line drawn between two sections of a screen or sheet.
 */
@Composable
fun SectionBorderDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = gray_scale_50)
}
