/*
 * Exposes a composable lambda that returns the theme's fail_500 color, so the color can only be
 * read during composition.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.fail_500

internal val deleteDashboardItemDialogLambda: @Composable () -> Color = { fail_500 }
