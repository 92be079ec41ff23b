/*
 * Shows a list of saved waypoints under a top app bar, or an illustration with a message when
 * there are none. WaypointsScreen applies the theme and passes the list and click callback to
 * WaypointsList. WaypointsList chooses between the empty state and a lazy column of WaypointItem
 * rows. Each row hands its own item back through the same callback, so a tap reaches the caller
 * unchanged. Two previews render the filled and empty cases.
 */
package com.garritix.android.ui.waypoints

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.garritix.android.R
import com.garritix.android.ui.profile.pins.view.PinInfoItem
import com.garritix.ui.composables.header.TopAppBar
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.h5b

import com.garritix.model.map.geometry.LandIdPoint

/**
 * The whole body is the LandIdTheme call, so the bar and the list both draw with that theme's
 * colors and typography.
 */
@Composable
fun WaypointsScreen(
    waypoints: List<PinInfoItem>,
    onWaypointClicked: (PinInfoItem) -> Unit,
    onBackPressed: () -> Unit
) = LandIdTheme {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(title = stringResource(R.string.waypoints), onBackPressed = { onBackPressed() })
        WaypointsList(waypoints) {
            onWaypointClicked(it)
        }
    }
}

@Composable
private fun WaypointsList(list: List<PinInfoItem>, onWaypointClicked: (PinInfoItem) -> Unit) {
    // This is called before the empty check, so it runs on every composition and keeps the same
    // slot whether or not the list is empty.
    val listState = rememberLazyListState()
    if (list.isEmpty()) EmptyWaypointsList(stringResource(R.string.no_pins_to_show))
    else
        LazyColumn(modifier = Modifier, state = listState) {
            // Each key is built from the item's index as found by indexOf. For the third item
            // indexOf returns 2, giving "waypoint2". Keys therefore follow position in the list
            // rather than any field of the item.
            items(
                list,
                key = { item -> "waypoint${list.indexOf(item)}" }
            ) { item ->
                WaypointItem(item, onWaypointClicked)
            }
        }
}

@Composable
private fun EmptyWaypointsList(emptyMessage: String) =
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // FillBounds stretches the drawable to exactly 284 by 104 dp, ignoring its own aspect
        // ratio.
        Image(
            painterResource(id = R.drawable.ic_location_search_empty_state),
            contentDescription = null,
            modifier = Modifier
                .height(104.dp)
                .width(284.dp),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = emptyMessage,
            modifier = Modifier.padding(top = 16.dp),
            color = gray_scale_300,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }

@Composable
internal fun WaypointItem(item: PinInfoItem, onWaypointClicked: (PinInfoItem) -> Unit) {
    // clickable comes before padding, so the tap area covers the full row, including its 16 dp
    // inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onWaypointClicked(item) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A local image takes priority, then the URL, then the bundled pin icon. For example, an
        // item with only imageUrl set loads that URL through Coil, while an item with neither
        // shows ic_pin.
        val pinImagePainter =
            if (item.image != null) rememberAsyncImagePainter(item.image)
            else if (item.imageUrl != null) rememberAsyncImagePainter(item.imageUrl)
            else painterResource(id = R.drawable.ic_pin)

        Image(
            painter = pinImagePainter,
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        Spacer(Modifier.width(16.dp))

        // The weight lets the text column take all width left after the 32 dp icon and 16 dp
        // spacer, so long addresses wrap instead of pushing past the row.
        Column (modifier = Modifier.weight(1f)){
            // A missing title falls back to the localized address label, so the bold line is never
            // empty.
            Text(
                text = item.title ?: stringResource(R.string.address),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.h5b
            )
            Text(
                text = item.address,
                color = gray_scale_300,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Sample rows use empty ids and notes and a zero point, since only title and address are drawn.
 */
@Preview
@Composable
private fun SavedWaypointsListPreview() = LandIdTheme {
    WaypointsScreen(
        listOf(
            PinInfoItem(
                id = "", address = "University Way Northeast, Seattle, WA, USA",
                title = "Stonehenge", notes = "", coordinates = LandIdPoint.fromLngLat(0.0, 0.0)
            ), PinInfoItem(
                id = "", address = "123 Example Avenue, Springfield, USA",
                title = "Abbey Road", notes = "", coordinates = LandIdPoint.fromLngLat(0.0, 0.0)
            )
        ),
        {},
        {}
    )
}

/**
 * An empty list takes the EmptyWaypointsList branch, so this preview shows the illustration and
 * message.
 */
@Preview
@Composable
private fun SavedWaypointsEmptyListPreview() = LandIdTheme {
    WaypointsScreen(
        emptyList(),
        {},
        {}
    )
}
