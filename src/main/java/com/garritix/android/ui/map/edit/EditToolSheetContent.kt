/*
 * Shows the tool edit bottom sheet only while the view model's edit-tool sheet state is visible
 * and holds both a feature and a tool. Otherwise nothing is composed. Sheet events go straight to
 * the view model through an EditToolEventHandler, and the back action comes from the state.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheet

class EditToolSheetContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val mapToolEditSheetState = fragment.viewModel.editToolBottomSheetState.collectAsStateWithLifecycle()
        if (mapToolEditSheetState.value.isVisible) {
            val selectedFeature = mapToolEditSheetState.value.feature
            val editedTool = mapToolEditSheetState.value.tool
            if (selectedFeature != null && editedTool != null) {
                MapToolEditBottomSheet(
                    feature = selectedFeature,
                    tool = editedTool,
                    onEvent = remember(fragment.viewModel) {
                        // Remembered per view model, so recompositions reuse one handler instead
                        // of creating a new one each time.
                        EditToolEventHandler(fragment.viewModel)
                    },
                    action = mapToolEditSheetState.value.onBackPressed
                )
            }
        }
    }

}
