/*
 * Wraps content in MaterialTheme with a light color scheme, the shared shapes and typography, so
 * descendants read them through MaterialTheme.
 */
package com.garritix.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Only primary, background and surface are set; every other role keeps the lightColorScheme
 * default.
 */
private val LightColorScheme = lightColorScheme(
    primary = links_300,
    background = white,
    surface = gray_scale_300,
)

@Composable
fun LandIdTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = LightColorScheme,
        shapes = shapes,
        typography = typography,
        content = content,
    )
}
