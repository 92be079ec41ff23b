/*
 * Renders the fragment's shared-map dialog for whichever dialog type the view model currently
 * emits.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class SharedMapDialogContent(
    private val fragment: SharedMapFragment
) {
    @Composable
    operator fun invoke() {
        // Collection is lifecycle-aware, and each new dialog type recomposes and redraws the
        // dialog.
        val dialogType by fragment.viewModel.dialogType.collectAsStateWithLifecycle()
        fragment.SharedMapDialog(dialogType = dialogType)
    }
}
