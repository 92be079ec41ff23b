/*
 * Shows the map's legend items in a bottom sheet that opens expanded, driven by MyItemsViewModel.
 * On first composition the view model is seeded from the config's map entity and tools. Its legend
 * state is then collected and rendered by MyItemsBottomSheetContent. A legend click first sets the
 * clicked tool's instances on the map to the opposite of the item's current selection, then
 * reports the click to the view model. Leaving composition clears the view model.
 */
package com.garritix.android.ui.map.view.legend

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue

@Composable
fun MyItemsBottomSheet(
    onBackPressed: BackAction,
    config: MyItemsBottomSheetStateConfig,
    onHidden: () -> Unit,
    viewModel: MyItemsViewModel = hiltViewModel()
) {
    // Collected only while the lifecycle is at least started, so the sheet recomposes as
    // legendsUIState changes without collecting in the background.
    val state by viewModel.legendsUIState.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once each time the sheet enters composition; later changes to
    // config are not sent to the view model again.
    LaunchedEffect(Unit) {
        viewModel.setInitialValues(
            geoJson = config.mapEntity.geoJson,
            filteredTools = config.tools,
            mapId = config.mapEntity.id
        )
    }

    DisposableEffect(Unit) {
        // Runs when the sheet leaves composition, pairing with the one-time setup above.
        onDispose {
            viewModel.clearOnDestroyView()
        }
    }

    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            true,
            true,
            targetState = SheetValue.Expanded
        ),
        action = onBackPressed,
        onHidden = onHidden
    ) {
        val modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding))
            .padding(bottom = dimensionResource(R.dimen.default_vertical_padding))
            .compatNavigationBarsPadding()
        MyItemsBottomSheetContent(
            modifier = modifier,
            legendsUIState = state,
            uiEvent = { event ->
                when(event) {
                    is MyItemsUIEvent.OnLegendClicked -> {
                        // The new visibility is the negation of the item's selected flag, so a
                        // selected item has its instances hidden and an unselected one has them
                        // shown.
                        viewModel.toggleToolInstancesVisibility(
                            mapEntity = config.mapEntity,
                            mapboxMap = config.mapboxMap,
                            filterTools = config.tools,
                            tool = event.item.tool,
                            labelLayer = config.labelLayer,
                            newVisibility = !event.item.selected
                        )
                        viewModel.legendClicked(event.item)
                    }
                }
            }
        )
    }
}
