/*
 * Shows the contact bottom sheet on the edit-map screen while the view model's sheet state is both
 * visible and carries a config. It collects that state with lifecycle awareness and passes the
 * state's back handler and an event handler bound to the view model.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.view.contact.MapContactBottomSheet

@Composable
fun MapContactSheetContent(fragment: EditMapFragment) {
    val state by fragment.viewModel.mapContactBottomSheetState.collectAsStateWithLifecycle()
    // A null config hides the sheet even when isVisible is true.
    state.config?.let { config ->
        if (state.isVisible) {
            MapContactBottomSheet(
                config = config,
                onBackPressed = state.onBackPressed,
                onEvent = remember(fragment.viewModel) {
                    // Remembered per view model, so the sheet gets the same event handler
                    // across recompositions.
                    EditMapFragmentSetupMapContactComposeViewEventHandler(fragment.viewModel)
                },
            )
        }
    }
}
