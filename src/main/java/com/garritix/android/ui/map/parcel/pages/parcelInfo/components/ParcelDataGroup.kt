/*
 * Draws a titled group of parcel data entries, either as a flow of small items or as a single
 * paragraph of text, along with previews and sample data. ParcelDataGroup picks a column count
 * from the layout checks and shows a title with a lock when any item is blurred. It then lays the
 * items out in a FlowRow. Copy actions go to the system clipboard. The unlock callback is shared
 * by the title lock and every item. The preview functions feed the composable from
 * getMockedParcelDataItems.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.map.base.components.isLandscape
import com.garritix.android.ui.map.base.components.isWideScreen
import com.garritix.android.ui.map.parcel.pages.parcelInfo.models.ParcelUIData
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegular

/**
 * A non-empty text replaces the whole item flow, even when items are supplied. The title block
 * appears only when title is non-empty.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun ParcelDataGroup(
    modifier: Modifier = Modifier,
    title: String = "",
    showBackground: Boolean = false,
    forceSingleColumn: Boolean = false,
    parcelUIDataItems: List<ParcelUIData> = emptyList(),
    isHighlighted: Boolean = false,
    text: String = "",
    onUnlockClicked: (() -> Unit)? = null
) {
    // Read once per composition and captured by every item's onCopy lambda.
    val clipboardManager = LocalClipboardManager.current
    // Inner padding is applied only together with the card background. Without the background,
    // content sits flush with the modifier's bounds.
    val padding = if (showBackground) 16.dp else 0.dp
    // forceSingleColumn overrides both checks, and isLandscape() is tested before isWideScreen().
    // If isLandscape() returns true the group gets 4 columns even when isWideScreen() is also
    // true. If only isWideScreen() returns true it gets 2; otherwise 1. The result is never below
    // 1.
    val maxItemsInEachRow = if (!forceSingleColumn && isLandscape()) {
        4
    } else if (!forceSingleColumn && isWideScreen()) {
        2
    } else {
        1
    }
    // The rounded 16dp shape is always passed, but it is only visible when the gray background is
    // chosen.
    Column(
        modifier = modifier
            .background(
                colorResource(
                    if (showBackground) {
                        R.color.gray_scale_00
                    } else {
                        R.color.transparent
                    }
                ),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(padding),
    ) {
        if (title.isNotEmpty()) {
            // True if at least one item is blurred; an empty list yields false, so no lock is
            // shown.
            val blurred = parcelUIDataItems.any { it.blurred }
            ParcelDataTitle(
                dataGroupTitle = title,
                showLock = blurred,
                onLockClick = onUnlockClicked
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        if (text.isEmpty()) {
            // After a title this adds to the 8dp spacer above, giving a 16dp gap before the items,
            // while the text branch gets only 8dp.
            Spacer(modifier = Modifier.height(8.dp))

            FlowRow(
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = maxItemsInEachRow
            ) {
                parcelUIDataItems.forEach { parcelUIData ->
                    SmallParcelDataItem(
                        modifier = Modifier.fillMaxWidth(1f / maxItemsInEachRow),
                        imageUrl = parcelUIData.iconUrl,
                        iconRes = parcelUIData.iconRes,
                        label = parcelUIData.title,
                        value = parcelUIData.value,
                        tooltipText = parcelUIData.tooltip,
                        showCopy = parcelUIData.copyable,
                        blurred = parcelUIData.blurred,
                        limitLines = parcelUIData.truncate,
                        onCopy = { text ->
                            clipboardManager.setText(AnnotatedString(text))
                        },
                        onClick = onUnlockClicked
                    )
                }
            }
        } else {
            Text(
                text = text,
                style = MaterialTheme.typography.paragraphRegular
            )
        }
    }
}

@PreviewLightDark
@Composable
fun ParcelDataGroupWithBackgroundPreview() {
    LandIdTheme {
        ParcelDataGroup(
            title = "Small Parcel Data",
            showBackground = true,
            parcelUIDataItems = getMockedParcelDataItems()
        )
    }
}

@PreviewLightDark
@Composable
fun ParcelDataGroupWithoutBackgroundPreview() {
    LandIdTheme {
        ParcelDataGroup(
            title = "Small Parcel Data",
            showBackground = false,
            parcelUIDataItems = getMockedParcelDataItems()
        )
    }
}

/**
 * Fixed 992dp width so the preview is rendered at a tablet-sized width.
 */
@Preview(widthDp = 992, heightDp = 500)
@Composable
fun ParcelDataGroupTabletPreview() {
    LandIdTheme {
        ParcelDataGroup(
            title = "Small Parcel Data",
            showBackground = true,
            parcelUIDataItems = getMockedParcelDataItems()
        )
    }
}

@Preview(widthDp = 992, heightDp = 500)
@PreviewFontScale
@Composable
fun ParcelDataGroupEmptyPreview() {
    LandIdTheme {
        ParcelDataGroup(
            title = "Small Parcel Data",
            showBackground = true,
            parcelUIDataItems = listOf()
        )
    }
}

/**
 * The samples cover a copyable item, items with and without tooltips, long wrapping values and one
 * blurred entry. The blurred entry makes the title lock appear in previews that use this list.
 */
fun getMockedParcelDataItems(): List<ParcelUIData> {
    val parcelDataItems = listOf(
        ParcelUIData(
            iconUrl = "",
            title = "Sample Data 1",
            value = "This is sample data 1",
            tooltip = null,
            copyable = true
        ),
        ParcelUIData(
            iconUrl = "",
            title = "Sample Data 2",
            value = "This is sample data 2"
        ),
        ParcelUIData(
            iconUrl = "",
            title = "Sample Data 3",
            value = "This is sample data 3",
            tooltip = "This is the tooltip for sample data 3"
        ),
        ParcelUIData(
            iconUrl = "",
            title = "Sample Data 4",
            value = "This is sample data 4 This is sample data 4 This is sample data 4 This is sample data 4 This is sample data 4 This is sample data 4 This is sample data 4 This is sample data 4 ",
            blurred = false
        ),
        ParcelUIData(
            iconUrl = "",
            title = "Sample Data 5",
            value = "This is sample data 5 This is sample data 5 This is sample data 5 This is sample data 5 This is sample data 5 This is sample data 5 This is sample data 5 This is sample data 5 ",
            tooltip = "This is the tooltip for sample data 5",
            blurred = true
        )
    )
    return parcelDataItems
}
