/*
 * Builds the parcel card sheet as a white column with rounded top corners holding a drag bar, the
 * tab row and the parcel content. Tab and page callbacks go to ParcelCardTabs, and ParcelContent
 * also gets the tab callback, the section-click callback and the resolved address. isExpanded
 * makes the content editable.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.getNavigationBarHeightInDp
import com.garritix.android.ui.common.DragBar
import com.garritix.android.ui.map.parcel.common.components.ParcelCardTabs
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState
import com.garritix.model.layer.parcels.ParcelData

@Composable
fun ParcelBottomSheet(
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null,
    onTabSelected: ((Int) -> Unit)? = null,
    onPageChanged: ((Int, Int) -> Unit)? = null,
    address: String? = null,
    parcelActions: List<ParcelAction>,
    parcelCardUIState: ParcelCardUIState,
    parcelCardTabs: List<ParcelTabBarData>,
    parcelData: ParcelData,
    isLoading: Boolean,
    isExpanded: Boolean
) {
    val sliderBottomPadding = dimensionResource(id = R.dimen.bottomsheet_slider_bottom_padding)
    val context = LocalContext.current
    // Bottom padding is the slider padding plus the navigation bar height, so an 8 dp slider
    // padding and a 48 dp bar give 56 dp. Background comes before padding, so the white fill also
    // covers the padded area.
    Column(
        modifier = modifier
            .background(
                Color.White,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(bottom = sliderBottomPadding + context.getNavigationBarHeightInDp().dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DragBar()
        ParcelCardTabs(
            parcelCardUIState = parcelCardUIState,
            parcelCardTabs = parcelCardTabs,
            onTabClicked = onTabSelected,
            onUpdateScroll = onPageChanged
        )
        // Prefer the parcel's own address, falling back to the given one
        val parcelAddress = parcelData.parcelAddress.ifEmpty {
            // ifEmpty runs only for an empty parcel address, so a whitespace-only parcel address
            // passes through. A null or blank fallback becomes "".
            if (!address.isNullOrBlank()) {
                address
            } else {
                ""
            }
        }
        // showActions is the negation of isLoading, so actions stay hidden while data loads.
        ParcelContent(
            info = parcelData,
            parcelActions = parcelActions,
            parcelCardTabs = parcelCardTabs,
            isEditable = isExpanded,
            onSectionClick = onAction,
            onTabSelected = onTabSelected,
            address = parcelAddress,
            showActions = !isLoading,
            parcelCardUIState = parcelCardUIState
        )
    }
}
