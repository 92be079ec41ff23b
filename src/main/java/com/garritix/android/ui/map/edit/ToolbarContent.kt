/*
 * Composable top toolbar for the edit-map screen. It shows the view model's map name and turns
 * each toolbar event into a fragment action: a back press, search, sharing the loaded map or
 * opening the navigation drawer.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.core.view.GravityCompat
import com.garritix.android.ui.components.toolbar.TopToolbar
import com.garritix.android.ui.components.toolbar.TopToolbarUIEvent

internal class ToolbarContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val mapNameValue = fragment.viewModel.mapName
        TopToolbar(
            title = mapNameValue,
            emitEvent = { event ->
                when (event) {
                    is TopToolbarUIEvent.OnBackClicked -> fragment.requireActivity().onBackPressed()
                    is TopToolbarUIEvent.OnSearchClicked -> fragment.handleOnSearchClicked()
                    is TopToolbarUIEvent.OnShareClicked -> {
                        // A share click does nothing while no map entity is loaded.
                        fragment.viewModel.mapEntity?.let { mapEntity ->
                            fragment.shareMapFromMenu(mapEntity)
                        }
                    }
                    is TopToolbarUIEvent.OnMenuClicked -> {
                        // The drawer opens from the start edge, so it follows layout direction in
                        // right-to-left locales; nothing happens if the binding is gone.
                        fragment.binding?.drawerLayout?.openDrawer(GravityCompat.START)
                    }
                }
            }
        )
    }
}
