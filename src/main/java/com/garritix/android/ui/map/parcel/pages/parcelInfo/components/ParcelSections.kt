/*
 * Builds the parcel detail body from keyed sections. It draws an owner block first, or a pending
 * notice for an unattributed pending parcel. It then draws land, building and tax blocks in list
 * order, each behind a divider. Every block's unlock action calls the same optional
 * onSectionClick.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.components.SectionBorderDivider
import com.garritix.android.ui.map.parcel.pages.parcelInfo.models.ParcelUISection

@Composable
fun ParcelSections(
    isPendingParcel: Boolean,
    sections: List<ParcelUISection>,
    apn: String,
    onSectionClick: (() -> Unit)? = null,
) {
    // Only the first section keyed owner_info is used, and it is drawn before the loop wherever it
    // sits in the list.
    val ownerInfoSection = sections.find { section -> section.sectionKey == "owner_info" }

    if (ownerInfoSection != null) {
        Spacer(modifier = Modifier.height(24.dp))
        ParcelDataGroup(
            title = ownerInfoSection.sectionTitle,
            parcelUIDataItems = ownerInfoSection.smallItems,
            onUnlockClicked = { onSectionClick?.invoke() },
        )
    } else if (apn == "UNATTRIBUTED_PARCEL" && isPendingParcel) {
        // The notice needs both the exact apn text UNATTRIBUTED_PARCEL and the pending flag;
        // otherwise nothing is drawn above the loop.
        Spacer(modifier = Modifier.height(24.dp))
        ParcelDataGroup(
            title = stringResource(R.string.parcel_info_pending_title),
            text = stringResource(R.string.parcel_info_pending_message),
            onUnlockClicked = { onSectionClick?.invoke() },
            modifier = Modifier.fillMaxWidth()
        )
    }

    for (section in sections) {
        // Keys not listed here, owner_info included, draw nothing in the loop, and a repeated key
        // draws its block again.
        when (section.sectionKey) {
            "land_info" -> {
                SectionBorderDivider(modifier = Modifier.padding(vertical = 24.dp))
                ParcelDataGroup(title = section.sectionTitle,
                    parcelUIDataItems = section.smallItems,
                    onUnlockClicked = { onSectionClick?.invoke() })
            }

            "building_info" -> {
                SectionBorderDivider(modifier = Modifier.padding(vertical = 24.dp))
                // Building info uses the big items, while land info uses the small items and tax
                // info uses both.
                ParcelTaxDataGroup(title = section.sectionTitle,
                    parcelDataItems = section.bigItems,
                    onUnlockClicked = { onSectionClick?.invoke() })
            }

            "parcel_tax_info" -> {
                SectionBorderDivider(modifier = Modifier.padding(vertical = 24.dp))
                ParcelDataAndTaxGroup(dataGroupTitle = section.sectionTitle,
                    parcelTaxDataItems = section.bigItems,
                    parcelDataItems = section.smallItems,
                    onUnlockClicked = { onSectionClick?.invoke() })
            }
        }
    }
}
