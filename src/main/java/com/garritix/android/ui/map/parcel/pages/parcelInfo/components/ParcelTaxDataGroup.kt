/*
 * Shows a titled group of parcel data items as a flow grid with two or four items per row, plus
 * previews and sample data for it. The caller's modifier goes on the outer Column. The same
 * onUnlockClicked callback goes to the title's lock and to every item, so any tap on locked
 * content leads to one handler. The previews feed getMockedParcelTaxDataItems into the group, once
 * with every item blurred.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.ui.map.base.components.isWideScreen
import com.garritix.android.ui.map.parcel.pages.parcelInfo.models.ParcelUIData
import com.garritix.ui.theme.LandIdTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ParcelTaxDataGroup(
    modifier: Modifier = Modifier,
    title: String = "",
    isCompact: Boolean = false,
    hasBackground: Boolean = false,
    parcelDataItems: List<ParcelUIData> = listOf(),
    onUnlockClicked: () -> Unit = {},
) {
    // Four per row only when not compact and isWideScreen() is true; any other case gives two.
    val itemsInEachRow = if (isCompact.not() && isWideScreen()) 4 else 2

    Column(
        modifier = modifier,
    ) {
        // An empty title skips both the title row and its 16dp spacer, so the grid starts at the
        // top.
        if (title.isNotEmpty()) {
            // The lock shows if at least one item is blurred; an empty list gives false, so there
            // is no lock.
            val showUnlockButton = parcelDataItems.any { it.blurred }
            ParcelDataTitle(dataGroupTitle = title, showLock = showUnlockButton, onLockClick = onUnlockClicked)
            Spacer(modifier = Modifier.height(16.dp))
        }
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = itemsInEachRow,
        ) {
            // Each item's width fraction matches the row limit: with 4 per row each takes 1/4 =
            // 0.25 of the width, with 2 it takes 0.5, so full rows fill the width.
            parcelDataItems.map { parcelData ->
                BigParcelDataItem(
                    modifier = Modifier.fillMaxWidth(1f/itemsInEachRow),
                    item = parcelData,
                    onClick = onUnlockClicked,
                )
            }
        }
    }
}

@Composable
@Preview
fun ParcelTaxDataGroupWithoutBackgroundPreview() {
    LandIdTheme {
        ParcelTaxDataGroup(
            modifier = Modifier.padding(16.dp),
            title = "Financial",
            parcelDataItems = getMockedParcelTaxDataItems()
        )
    }
}

@Composable
@Preview
fun ParcelTaxDataGroupWithoutBackgroundLockedPreview() {
    LandIdTheme {
        // Every sample item is copied with blurred = true, so the title shows its lock.
        ParcelTaxDataGroup(
            modifier = Modifier.padding(16.dp),
            title = "Financial",
            parcelDataItems = getMockedParcelTaxDataItems().map { it.copy(blurred = true) }
        )
    }
}

@Composable
@Preview(device = Devices.PIXEL_C, widthDp = 1280, heightDp = 800)
fun ParcelTaxDataGroupTabletPreview() {
    LandIdTheme {
        ParcelTaxDataGroup(
            modifier = Modifier.padding(16.dp),
            title = "Financial",
            parcelDataItems = getMockedParcelTaxDataItems()
        )
    }
}

/**
 * Four sample items with an empty first argument; the third has a long title for seeing how long
 * labels fit in a cell.
 */
fun getMockedParcelTaxDataItems() = listOf(
    ParcelUIData(
        "",
        value = "$100",
        title = "Financial",
    ),
    ParcelUIData(
        "",
        value = "Dec, 21 2023",
        title = "Financial sold for",
    ),
    ParcelUIData(
        "",
        value = "$3,000.00",
        title = "Financial consideration sold for Financial sold for",
    ),
    ParcelUIData(
        "",
        value = "$4,000",
        title = "Sold",
    ),
)
