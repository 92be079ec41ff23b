/*
 * Draws the round close icon tinted gray_scale_700, with a string-resource content description for
 * accessibility; its body is the same as BaseDialogCloseIcon's.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garritix.ui.R
import com.garritix.ui.theme.gray_scale_700

@Composable
fun BaseUpgradeDialogCloseIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_close_round),
        contentDescription = stringResource(R.string.close_dialog),
        tint = gray_scale_700
    )
}
