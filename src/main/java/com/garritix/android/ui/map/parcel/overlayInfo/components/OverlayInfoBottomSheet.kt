/*
 * Shows map-overlay details in a modal bottom sheet: the outer composable hosts the sheet and
 * passes its inputs to the content composable. The content renders either a single coordinates row
 * or a list of layer entries, chosen only by whether coordinates is null or empty. A non-empty
 * string hides layerItems entirely. Layer entries are dispatched by header, subtitle or content
 * kind, each followed by its own spacing.
 */
package com.garritix.android.ui.map.parcel.overlayInfo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.common.DragBar
import com.garritix.android.ui.map.parcel.common.models.MapLayerContentInfo
import com.garritix.android.ui.map.parcel.pages.parcelInfo.components.ParcelLayerContentItem
import com.garritix.android.ui.map.parcel.pages.parcelInfo.components.ParcelLayerHeaderItem
import com.garritix.android.ui.map.parcel.pages.parcelInfo.components.ParcelLayerSubtitleItem
import com.garritix.android.ui.map.parcel.pages.parcelInfo.components.SmallParcelDataItem
import com.garritix.ui.theme.h2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverlayInfoBottomSheet(
    modifier: Modifier = Modifier,
    layerItems: List<MapLayerContentInfo> = listOf(),
    coordinates: String? = "",
    onDismiss: () -> Unit = {}
) {
    // Sheet state is remembered inside this composable, so callers cannot expand or hide the
    // sheet; closing goes through onDismiss.
    val state = rememberModalBottomSheetState()
    // The built-in drag handle is turned off because the content draws its own DragBar, and the
    // transparent scrim leaves the map behind visible.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = Color.White,
        scrimColor = Color.Transparent,
        dragHandle = null
    ) {
        OverlayInfoBottomSheetContent(
            modifier = modifier,
            layerItems = layerItems,
            coordinates = coordinates
        )
    }
}

@Composable
fun OverlayInfoBottomSheetContent(
    modifier: Modifier = Modifier,
    layerItems: List<MapLayerContentInfo>,
    coordinates: String? = ""
) {
    // Padding comes before verticalScroll, so the 80 bottom and 20 side insets stay outside the
    // scrolling area instead of scrolling with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.dimen_80))
            .padding(horizontal = dimensionResource(id = R.dimen.dimen_20))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DragBar(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 6.dp, bottom = 12.dp)
        )

        // Uses the same null-or-empty test as the body below, so the title always matches the
        // branch shown: "200, 100" gives location details, while null or "" gives overlay details.
        Text(
            text = stringResource(if (coordinates.isNullOrEmpty()) R.string.overlays_details else R.string.location_details),
            style = MaterialTheme.typography.h2
        )

        Spacer(Modifier.height(dimensionResource(id = R.dimen.dimen_24)))

        if (!coordinates.isNullOrEmpty()) {
            // Coordinates row with an empty label and a copy action.
            SmallParcelDataItem(
                modifier = Modifier.fillMaxWidth(),
                imageUrl = null,
                iconRes = R.drawable.ic_pin_location,
                label = "",
                value = coordinates,
                showCopy = true
            )
        } else {
            // Headers and subtitles are always shown with 16 spacing, whatever their value.
            layerItems.forEachIndexed { idx, item ->
                when {
                    item.isHeader() -> {
                        ParcelLayerHeaderItem(item)
                        Spacer(Modifier.height(dimensionResource(id = R.dimen.dimen_16)))
                    }
                    item.isSubtitle() -> {
                        ParcelLayerSubtitleItem(item)
                        Spacer(Modifier.height(dimensionResource(id = R.dimen.dimen_16)))
                    }
                    else -> {
                        // Content entries whose value is empty or exactly equals the underscore
                        // literal are dropped along with their spacer. Since idx counts positions
                        // in the full list, the 20 spacing applies only when the final list entry
                        // is itself shown content; if that entry is dropped, the previous shown
                        // entry keeps 12.
                        if (item.value.isNotEmpty() && item.value != "____________________________") {
                            ParcelLayerContentItem(item)
                            // the last item gets a larger spacing than the ones between items
                            Spacer(
                                Modifier.height(
                                    if (idx == layerItems.lastIndex)
                                        dimensionResource(id = R.dimen.dimen_20)
                                    else
                                        dimensionResource(id = R.dimen.dimen_12)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun OverlayInfoBottomSheetContentPreview() {
    // coordinates falls back to its empty default, so this preview renders the layer list branch.
    OverlayInfoBottomSheetContent(
        modifier = Modifier,
        layerItems = listOf(
            MapLayerContentInfo("Wetlands", "Wetlands"),
            MapLayerContentInfo("Code", "PFOA")
        )
    )
}

@Preview
@Composable
fun OverlayInfoBottomSheetContentCoordinatesPreview() {
    // A non-empty coordinates string selects the single-row branch, so the empty layerItems list
    // is never read.
    OverlayInfoBottomSheetContent(
        modifier = Modifier,
        layerItems = emptyList(),
        coordinates = "200, 100"
    )
}
