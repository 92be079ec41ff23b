/*
 * Builds the scrollable body of a parcel card: title, address, acreage, optional action buttons,
 * the parcel's non-empty data sections and its layer info. When tabs exist, an explore section
 * follows behind a divider. A reset value from the card UI state scrolls the column back to the
 * top. The caller's flags decide whether the actions appear and whether the title and acreage are
 * shown as editable.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.components.SectionBorderDivider
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState
import com.garritix.android.ui.map.parcel.pages.parcelInfo.models.ParcelUISection
import com.garritix.model.layer.parcels.ParcelData

/**
 * @param info The data to be displayed.
 * @param parcelActions - Actions available to the user.
 * @param parcelCardTabs - The list of tabs on the Parcel Card.
 * @param isEditable - whether the content is shown as editable.
 * @param onSectionClick - the optional lambda function when the user clicks on a section.
 * @param onTabSelected - The optional lambda function when the user switches a tab on a Parcel Card.
 */
@Composable
internal fun ParcelContent(
    info: ParcelData,
    parcelActions: List<ParcelAction>,
    parcelCardTabs: List<ParcelTabBarData>,
    isEditable: Boolean,
    onSectionClick: (() -> Unit)? = null,
    onTabSelected: ((Int) -> Unit)? = null,
    address: String,
    showActions: Boolean,
    parcelCardUIState: ParcelCardUIState
) {
    val scrollState = rememberScrollState()
    // A change in this value restarts the effect below, which scrolls back to the top. Setting the
    // same value again does nothing. The effect also runs once when this content first enters
    // composition.
    val resetScrollPosition = parcelCardUIState.resetScrollPosition

    LaunchedEffect(key1 = resetScrollPosition) {
        scrollState.scrollTo(0)
    }

    // Padding comes before verticalScroll, so the horizontal inset stays fixed outside the
    // scrolling content.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding))
            .verticalScroll(scrollState)
    ) {
        ParcelTitle(
            info.parcelOwner,
            info.hasData(),
            isEditable,
            info.isLocation
        )
        Spacer(modifier = Modifier.height(12.dp))
        ParcelAddress(address)
        Spacer(modifier = Modifier.height(4.dp))
        ParcelAcreage(
            info.acreage,
            isEditable
        )

        // When showActions is false, the parcelActions list is not shown at all.
        if (showActions) {
            ParcelActions(parcelActions)
        }

        // Sections with neither small nor big items are dropped before conversion. For example, of
        // three data sections where one has no items, only two UI sections reach ParcelSections.
        val uiSections = buildList {
            info.sections.forEach { section ->
                val uiSection =
                    if (section.smallItems.isEmpty() && section.bigItems.isEmpty()) null
                    else ParcelUISection.fromDataSection(section)

                uiSection?.let { add(it) }
            }
        }

        // The parcel is treated as pending exactly when hasData() returns false, the same check
        // the title receives.
        ParcelSections(
            isPendingParcel = !info.hasData(),
            sections = uiSections,
            apn = info.apn,
            onSectionClick = onSectionClick
        )

        Spacer(modifier = Modifier.height(12.dp))

        ParcelLayers(
            info = info.layersInfo
        )

        // The divider and the explore section appear only together, and only when at least one tab
        // is supplied.
        if (parcelCardTabs.isNotEmpty()) {
            SectionBorderDivider(modifier = Modifier.padding(top = 12.dp, bottom = 24.dp))
            ParcelExploreSection(
                tabs = parcelCardTabs,
                onTabSelected = onTabSelected,
            )
        }
    }
}
