/*
 * Lists the tabs whose category is flagged for exploring as icon-and-name layers, then adds a 32
 * dp gap; clicks report indices into the full tab list.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData

@Composable
fun ParcelExploreSection(
    tabs: List<ParcelTabBarData>,
    onTabSelected: ((tabIndex: Int) -> Unit)? = null,
) {
    // Layer clicks select the tab that the clicked layer was listed from.
    val exploreTabIndices = tabs.indices.filter { index -> tabs[index].category?.includeInExploreSection == true }
    // A layer's index counts only flagged tabs, so with flags false, true, false, true, layer 1
    // maps to tab 3. The tabs list must be non-empty, or last() throws.
    ExploreParcelGroup(
        exploreParcelDataItems = tabs
            .filter { tab -> tab.category?.includeInExploreSection == true }
            .map { tab -> ExploreParcelLayerData(tab.category?.iconUrl, tab.name) },
        lastItemName = tabs.last().name,
        onParcelLayerClick = { layerIndex -> onTabSelected?.invoke(exploreTabIndices[layerIndex]) },
        onExploreLayersClick = { onTabSelected?.invoke(tabs.lastIndex) }
    )
    Spacer(modifier = Modifier.height(32.dp))
}
