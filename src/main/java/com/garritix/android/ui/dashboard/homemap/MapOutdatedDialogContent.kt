/*
 * A Composable dialog body that shows the given dialog type's message through TextDialogContent
 * and nothing else.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.compose.runtime.Composable
import com.garritix.ui.composables.dialog.content.TextDialogContent

internal class MapOutdatedDialogContent(private val dialogType: HomeMapDialogType) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextDialogContent(dialogType.message)
    }
}
