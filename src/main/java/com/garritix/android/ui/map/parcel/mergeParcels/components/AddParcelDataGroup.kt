/*
 * Draws a rounded, padded card with a group title above three parcel rows: owner, acreage and
 * parcel id, where only the id row carries a label. The whole card forwards taps to one onClick,
 * and a preview renders it with mocked data.
 */
package com.garritix.android.ui.map.parcel.mergeParcels.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.map.parcel.mergeParcels.models.AddParcelData
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h4b

@Composable
fun AddParcelDataGroup(
    modifier: Modifier = Modifier,
    dataGroupTitle: String,
    parcelDataItems: AddParcelData,
    onClick: () -> Unit
) {
    // Modifier order matters: background comes before padding, so the 16 dp inset sits inside the
    // rounded fill, and the click handler, placed after padding, gets taps only within the inset
    // content area.
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.gray_scale_00), shape = RoundedCornerShape(16.dp))
            .padding(16.dp)
            .noRippleClickable {
                onClick()
            },
    ) {
        Text(
            text = dataGroupTitle,
            style = MaterialTheme.typography.h4b,
            textAlign = TextAlign.Start
        )
        // A fixed 16 dp gap separates the title from the rows, matching the card padding.
        Spacer(modifier = Modifier.height(16.dp))
        AddParcelDataItem(iconId = R.drawable.ic_profile, text = parcelDataItems.owner)
        // Acreage goes through a string resource with acres as its argument, so the surrounding
        // text comes from resources, not from the data.
        AddParcelDataItem(iconId = R.drawable.ic_acres, text = stringResource(R.string.add_parcel_acres, parcelDataItems.acres))
        // Only the parcel id row has a label.
        AddParcelDataItem(
            iconId = R.drawable.ic_boundary,
            text = parcelDataItems.parcelId,
            label = stringResource(R.string.add_parcel_id),
            showLabel = true
        )
    }
}

@Preview
@Composable
fun AddParcelDataWithBackgroundPreview() {
    LandIdTheme {
        // The preview uses mocked data and an empty onClick, so tapping it does nothing.
        AddParcelDataGroup(
            dataGroupTitle = "This is sample data 1",
            parcelDataItems = getMockedAddParcelDataItems(),
            onClick = {}
        )
    }
}


// Mocked data for the preview
fun getMockedAddParcelDataItems() = AddParcelData(
    owner = "This is sample data 11",
    acres = "This is sample data 2",
    parcelId = "01N-10E-30-00-04502-4 610.00 (1N10E3004502000004610)"
)
