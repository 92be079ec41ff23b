/*
 * Holds a composable body that draws BottomSheetHeader, filling its title and subtitle from string
 * resources.
 */
package com.garritix.ui.composables.bottomsheet.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.ui.R

internal val bottomSheetHeaderPreviewContent: @Composable () -> Unit = {
    BottomSheetHeader(
        title = stringResource(R.string.preview_dialog_title),
        subtitle = stringResource(R.string.lorem_ipsum_long)
    )
}
