package com.garritix.android.ui.dashboard.mymaps

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.android.R
import com.garritix.ui.composables.dialog.content.TextDialogContent

// Content of the dialog shown when a map is outdated
internal val lambda1: @Composable () -> Unit = {
    TextDialogContent(stringResource(R.string.map_outdated_message))
}
