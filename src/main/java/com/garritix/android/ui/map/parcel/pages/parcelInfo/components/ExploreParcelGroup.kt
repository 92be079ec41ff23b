/*
 * Renders a "explore parcel layers" section: a heading, a two-column grid of layer tiles and a
 * full-width button underneath. Tiles come from exploreParcelDataItems in list order, and a tapped
 * tile reports its list index through onParcelLayerClick. The button calls onExploreLayersClick,
 * and its label is built from lastItemName. The composable holds no state of its own, so the
 * caller owns the data and acts on both callbacks.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h3b
import com.garritix.ui.theme.button1

/**
 * The opt-in covers the experimental layout API that FlowRow belongs to.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun ExploreParcelGroup(
    modifier: Modifier = Modifier,
    exploreParcelDataItems: List<ExploreParcelLayerData> = emptyList(),
    lastItemName: String,
    onParcelLayerClick: (Int) -> Unit,
    onExploreLayersClick: () -> Unit
) {
    // Each tile in a pair pads only its inner side by this amount, so the horizontal gap is 6 + 6
    // = 12dp. That matches the vertical spacing of paddingBetweenItems * 2.
    val paddingBetweenItems = 6.dp
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.explore_parcel_layers),
            style = MaterialTheme.typography.h3b,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // maxItemsInEachRow = 2 keeps the parity-based padding below correct. For example, index 3
        // always lands in the right column and gets start = 6dp and end = 0dp.
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(paddingBetweenItems * 2),
            maxItemsInEachRow = 2,
        ) {
            exploreParcelDataItems.forEachIndexed { index, exploreParcelData ->
                // Two items per row: the left item pads its end, the right item pads its start
                val modifier = Modifier
                    .fillMaxWidth(fraction = 0.5f)
                    .padding(
                        start = if (index % 2 == 0) 0.dp else paddingBetweenItems,
                        end = if (index % 2 == 0) paddingBetweenItems else 0.dp
                    )
                // The callback passes the position rather than the item, so the caller must
                // resolve the index against the same list it passed in.
                ExploreParcel(
                    modifier = modifier,
                    url = exploreParcelData.url,
                    text = exploreParcelData.title,
                    onClick = { onParcelLayerClick(index) }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        TextButton(
            onClick = { onExploreLayersClick() },
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.links_300),
                    shape = RoundedCornerShape(16.dp)
                )
                .fillMaxWidth()
        ) {
            // lastItemName is substituted into the explore_last_layer format string.
            Text(
                text = stringResource(R.string.explore_last_layer, lastItemName),
                style = MaterialTheme.typography.button1,
                color = Color.White
            )
        }
    }
}

@Preview
@Composable
fun ExploreParcelGroupPreview() {
    LandIdTheme {
        // No items are passed, so the preview shows only the heading, the spacers and the button.
        ExploreParcelGroup(
            lastItemName = "Layer",
            onParcelLayerClick = {},
            onExploreLayersClick = {}
        )
    }
}
