/*
 * Composable accessor whose invoke returns the theme color fail_500, callable only from
 * composition.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.fail_500

internal object DeleteGalleryImageDialogColor {
    @Composable
    operator fun invoke(): Color = fail_500
}
