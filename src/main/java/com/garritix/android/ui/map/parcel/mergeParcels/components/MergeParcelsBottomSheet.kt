/*
 * Shows the parcels chosen for merging in a bottom sheet, listed in reverse input order, under a
 * heading with a count badge. A primary footer button fires the merge callback. It wraps
 * BaseBottomSheet, starts partially expanded at the merge peek height, and passes the hide, expand
 * and partial-expand callbacks through unchanged. Each row is built from one ParcelData, and a
 * click on it reports that same ParcelData back. The body is a scrollable column whose bottom
 * padding comes from the sheet height that BaseBottomSheet supplies.
 */
package com.garritix.android.ui.map.parcel.mergeParcels.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.ui.map.parcel.mergeParcels.models.AddParcelData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.AnchoredContentConfig
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.metaDataBold
import com.garritix.ui.theme.white

private const val NUM_OF_MOCKED_PARCELS = 10

/**
 * topMargin defaults to the parcel card top margin resource and is used twice: in the sheet config
 * and in the content's bottom padding. action is optional and goes straight to BaseBottomSheet, so
 * a null value passes null through.
 */
@Composable
fun MergeParcelsBottomSheet(
    onHidden: () -> Unit,
    onExpanded: () -> Unit,
    onPartiallyExpanded: () -> Unit,
    onParcelClicked: (ParcelData) -> Unit,
    onMergeParcelsClicked: () -> Unit,
    parcelsData: List<ParcelData>,
    modifier: Modifier = Modifier,
    topMargin: Dp = dimensionResource(id = R.dimen.parcel_card_top_margin),
    action: BackAction? = null
) {
    // Recomputed when parcelsData is another list or its size changes, so the sheet lists the
    // last item of parcelsData first and the first item last.
    val parcels = remember(parcelsData, parcelsData.size) {
        parcelsData.reversed()
    }

    // Anchored content is enabled only while the reversed list has zero or one parcel; for
    // example, two selected parcels turn it off. The content lambda pads its column at the bottom
    // by sheetHeight plus topMargin. With a 300dp sheet height and a 16dp margin, that is 316dp of
    // bottom padding.
    BaseBottomSheet(
        modifier = modifier,
        config = BaseBottomSheetConfig(
            false,
            shouldShowDragHandle = true,
            initialState = SheetValue.PartiallyExpanded,
            partiallyExpandedHeightInDp = dimensionResource(R.dimen.merge_parcels_peek_height),
            topMargin = topMargin
        ),
        anchoredContentConfig = AnchoredContentConfig(
            isEnabled = parcels.size <= 1
        ),
        anchoredContent = {

        },
        action = action,
        onHidden = onHidden,
        onPartiallyExpanded = onPartiallyExpanded,
        onExpanded = onExpanded,
        footer = {
            Button.Primary(
                label = stringResource(R.string.create_map_feature),
                onClick = { onMergeParcelsClicked() },
                painter = painterResource(R.drawable.ic_arrow_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .compatNavigationBarsPadding(),
            )
        },
        content = { sheetHeight ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding))
                    .padding(bottom = sheetHeight + topMargin)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading row puts the title and the count badge on one line, centred
                // vertically and packed to the start.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.add_parcels),
                        style = MaterialTheme.typography.h2,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The badge shows the list size and is a fixed 24dp circle. Its 6dp inner
                    // padding leaves 12dp for the digits, so larger counts get less room. An empty
                    // list shows 0.
                    Text(
                        text = parcels.size.toString(),
                        modifier = Modifier
                            .size(24.dp)
                            .background(
                                color = links_300,
                                shape = CircleShape
                            )
                            .padding(6.dp),
                        color = white,
                        style = MaterialTheme.typography.metaDataBold,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(14.dp))
                // Each row is keyed by its apn, so Compose ties a row's composition to its parcel
                // rather than to its position when the order changes.
                parcels.forEachIndexed { index, parcelData ->
                    key(parcelData.apn) {
                        // The address becomes the group title. Owner, acres and apn are copied
                        // into AddParcelData, and the click lambda captures the original
                        // ParcelData rather than the mapped copy.
                        AddParcelDataGroup(
                            dataGroupTitle = parcelData.parcelInfoAddress,
                            parcelDataItems = AddParcelData(
                                owner = parcelData.parcelOwner,
                                acres = parcelData.parcelInfoAcres,
                                parcelId = parcelData.apn,
                            ),
                            onClick = { onParcelClicked.invoke(parcelData) }
                        )
                        // Spacers go only between rows. Three parcels get two 12dp gaps and
                        // nothing after the last row, and a single parcel gets none.
                        if (index != parcels.lastIndex) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
            }
        }
    )
}

/**
 * The preview renders the sheet in light and dark themes with an empty list. It shows the heading
 * with a 0 badge, no rows and the footer button, and its callbacks do nothing.
 */
@PreviewLightDark
@Composable
private fun MergeParcelsBottomSheetPreview() {
    LandIdTheme {
        MergeParcelsBottomSheet(
            parcelsData = listOf(),
            onHidden = {},
            onExpanded = {},
            onPartiallyExpanded = {},
            onParcelClicked = {},
            onMergeParcelsClicked = {}
        )
    }
}
