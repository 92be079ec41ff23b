/*
 * Renders a titled block of parcel tax and parcel data sections, stacked vertically or placed side
 * by side when isWideScreen and isLandscape both hold. ParcelDataAndTaxGroup decides whether to
 * show a title with a lock, then hands both sections as one content lambda to
 * ParcelDataAndTaxGroupContent, which picks a Row or a Column using the same screen check. The
 * same onUnlockClicked callback reaches the title's lock and both sections. Three previews render
 * the plain, all-blurred and landscape wide-screen variants.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.map.base.components.isLandscape
import com.garritix.android.ui.map.base.components.isWideScreen
import com.garritix.android.ui.map.parcel.pages.parcelInfo.models.ParcelUIData
import com.garritix.ui.theme.LandIdTheme

@Composable
fun ParcelDataAndTaxGroup(
    modifier: Modifier = Modifier,
    dataGroupTitle: String,
    isLocked: Boolean = false,
    parcelTaxDataItems: List<ParcelUIData> = emptyList(),
    parcelDataItems: List<ParcelUIData> = emptyList(),
    onUnlockClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title skips both the title row and the 16 dp gap beneath it, so the sections
        // start at the top of the column.
        if (dataGroupTitle.isNotEmpty()) {
            // showLock is true when at least one item in either list is blurred; for example, a
            // single blurred tax item among clear data items still shows the lock. With both lists
            // empty, any returns false and no lock appears.
            ParcelDataTitle(
                dataGroupTitle = dataGroupTitle,
                showLock = parcelTaxDataItems.any(ParcelUIData::blurred) ||
                        parcelDataItems.any(ParcelUIData::blurred),
                onLockClick = onUnlockClicked
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        ParcelDataAndTaxGroupContent {
            // Weight comes from the outer Column scope, also when the content is laid out in a Row
            ParcelTaxDataGroup(
                parcelDataItems = parcelTaxDataItems,
                onUnlockClicked = onUnlockClicked,
                modifier = if (isWideScreen() && isLandscape()) Modifier.weight(1f) else Modifier
            )

            // In the side-by-side layout this spacer gets no size, so the two sections meet
            // directly; when stacked it puts 16 dp between them.
            Spacer(
                modifier = if (isWideScreen() && isLandscape()) Modifier else Modifier.height(16.dp)
            )

            ParcelDataGroup(
                parcelUIDataItems = parcelDataItems,
                onUnlockClicked = onUnlockClicked,
                modifier = if (isWideScreen() && isLandscape()) Modifier.weight(1f) else Modifier
            )
        }
    }
}

@Composable
fun ParcelDataAndTaxGroupContent(
    content: @Composable () -> Unit
) {
    // The screen check is read again here rather than passed in, so it has to agree with the
    // checks in ParcelDataAndTaxGroup for the modifiers chosen there to match this layout.
    if (isWideScreen() && isLandscape()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

@PreviewPortraitNormalScreen
@Composable
fun ParcelDataAndTaxGroupPreview() {
    LandIdTheme {
        ParcelDataAndTaxGroup(
            dataGroupTitle = stringResource(R.string.tax_roll_data),
            parcelDataItems = getMockedParcelDataItems(),
            parcelTaxDataItems = getMockedParcelTaxDataItems()
        )
    }
}

/**
 * Every mocked item is copied with blurred = true, so the title's lock is shown.
 */
@PreviewPortraitNormalScreen
@Composable
fun ParcelDataAndTaxGroupLockedPreview() {
    LandIdTheme {
        ParcelDataAndTaxGroup(
            dataGroupTitle = stringResource(R.string.tax_roll_data),
            parcelDataItems = getMockedParcelDataItems().map { it.copy(blurred = true) },
            parcelTaxDataItems = getMockedParcelTaxDataItems().map { it.copy(blurred = true) }
        )
    }
}

/**
 * Uses the same data as the first preview, under the landscape wide-screen preview annotation.
 */
@PreviewLandscapeWideScreen
@Composable
fun ParcelDataAndTaxGroupTabletPreview() {
    LandIdTheme {
        ParcelDataAndTaxGroup(
            dataGroupTitle = stringResource(R.string.tax_roll_data),
            parcelDataItems = getMockedParcelDataItems(),
            parcelTaxDataItems = getMockedParcelTaxDataItems()
        )
    }
}
