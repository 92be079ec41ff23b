/*
 * Shows sample maps as a two-column grid of tappable cards, each with a cropped image, a type icon
 * and label, a title and a short description. SampleMapGrid puts the cards in a FlowRow and uses
 * each item's index to decide which side gets the inner padding. Tapping a card passes that item's
 * url string to onSampleMapClicked, and the grid does nothing else with it. mockSampleMaps
 * supplies four fixed items, which the preview function renders with a callback that ignores taps.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import com.garritix.android.model.map.SampleMap
import com.garritix.android.model.map.SampleMapType
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.h5b
import com.garritix.ui.theme.metaDataBold
import com.garritix.ui.theme.paragraphSmall

/**
 * FlowRow is an experimental layout API, so the opt-in is needed. Each card takes half the
 * available width, so two fit per row, and an empty list draws nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SampleMapGrid(
    items: List<SampleMap>,
    onSampleMapClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy(16.dp) sets only the gap between rows. The gap between columns comes from the
    // padding inside each card, not from a horizontal arrangement.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The index decides the column only because each row holds exactly two cards. Index 0 pads
        // its end by 4dp and index 1 pads its start by 4dp, which gives an 8dp gutter. Index 2
        // then starts the next row on the left. Padding is applied after the half-width fraction,
        // so it eats into each half rather than widening it.
        items.forEachIndexed { index, item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.5f)
                    // Two items per row: odd (right) items pad their start, even (left) items pad their end.
                    .padding(
                        start = if (index % 2 != 0) 4.dp else 0.dp,
                        end = if (index % 2 != 0) 0.dp else 4.dp
                    )
                    .noRippleClickable { onSampleMapClicked(item.url) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image has a fixed height of 116dp, so every card's picture row lines up.
                // Crop fills that box, and clip comes after the height so the 12dp corners follow
                // the final bounds. The null content description marks the image as decorative.
                Image(
                    painter = painterResource(id = item.imageResId),
                    contentDescription = null,
                    modifier = Modifier
                        .height(116.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The type icon and label sit on one line, centred vertically, with a 4dp space
                // between them.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = item.type.typeIconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // fillMaxWidth inside the Row fills only what is left after the 16dp icon and
                    // the spacer. maxLines 1 with ellipsis keeps a long type name from wrapping.
                    Text(
                        text = item.type.typeName,
                        style = MaterialTheme.typography.metaDataBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // PlatformTextStyle(false) turns off Android's extra font padding, so the 8dp
                // spacers set the visible gap. The title is capped at two lines.
                Text(
                    text = item.name,
                    style = MaterialTheme.typography.h5b.copy(
                        platformStyle = PlatformTextStyle(false)
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The description gets the same font-padding and two-line treatment, which bounds
                // each card's height whatever the text length.
                Text(
                    text = item.description,
                    style = MaterialTheme.typography.paragraphSmall.copy(
                        platformStyle = PlatformTextStyle(false)
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Renders the grid with the four mock items and a callback that does nothing.
 */
@Composable
private fun SampleMapGridPreview() {
    SampleMapGrid(
        items = mockSampleMaps(),
        onSampleMapClicked = {}
    )
}

/**
 * Four entries with ids 1 to 4 fill two rows: ids 1 and 2 on the first, 3 and 4 on the second.
 * Each url is what a tap hands to the click callback.
 */
fun mockSampleMaps(): List<SampleMap> = listOf(
    SampleMap(
        id = 1,
        type = SampleMapType.NATURAL_RESOURCE,
        name = "Developing and Assessing Timberlands",
        description = "Maximize timberland potential with Terrafy™, featuring Infrared Basemap, soil reports, and essential forestry GIS overlays.",
        url = "https://maps.example/gallery/developing-and-assessing-timberlands",
        imageResId = R.drawable.sample_map_1_photo
    ),
    SampleMap(
        id = 2,
        type = SampleMapType.RECREATION_AND_FUN,
        name = "City Bike Trails in Alameda, California",
        description = "Explore Alameda's bike trails and parks on our interactive, modern city map.",
        url = "https://maps.example/gallery/city-bike-trails-in-alameda-area",
        imageResId = R.drawable.sample_map_2_photo
    ),
    SampleMap(
        id = 3,
        type = SampleMapType.FARM_AND_RANCH,
        name = "New Mexico Farm Irrigation Design",
        description = "Elevate farm efficiency with Terrafy™: Advanced agriculture GIS, field mapping software, and parcel maps for optimized crop and irrigation planning.",
        url = "https://maps.example/gallery/managing-new-mexico-farm",
        imageResId = R.drawable.sample_map_3_photo
    ),
    SampleMap(
        id = 4,
        type = SampleMapType.REAL_STATE,
        name = "Subdivision Map",
        description = "Simplify how you subdivide a parcel of land with our cut tool.",
        url = "https://maps.example/gallery/subdivided-lots-for-sale",
        imageResId = R.drawable.sample_map_4_photo
    ),
)
