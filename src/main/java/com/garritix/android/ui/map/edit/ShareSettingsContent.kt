/*
 * Composable content that draws the share-settings sheet while the edit view model marks it
 * visible. It passes the loaded map entity to ShareSettings and sends the sheet's callbacks back
 * to the view model, which clears visibility on hide.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.sharesettings.ShareSettings
import com.garritix.model.map.base.MapType

internal class ShareSettingsContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Collection pauses while the lifecycle is below started, so background state changes do
        // not recompose the sheet.
        val shareSettingsState by fragment.viewModel.shareSettingsBottomSheetState
            .collectAsStateWithLifecycle()
        if (shareSettingsState.isVisible) {
            val mapEntity = fragment.viewModel.mapEntity
            // If no map entity is loaded, nothing is drawn, even when the state says visible.
            mapEntity?.let {
                ShareSettings(
                    mapEntity = it,
                    mapType = MapType.EDIT,
                    onBackPressed = shareSettingsState.onBackPressed,
                    // The public link must point at the saved map, so the map is saved first.
                    onPublicLinkClicked = {
                        fragment.viewModel.saveMap(false, didUpdateTools = true)
                    },
                    onHidden = {
                        fragment.viewModel.updateShareSettingsBottomSheetState(
                            isVisible = false
                        )
                    }
                )
            }
        }
    }
}
