/*
 * Shows a parcel's acreage as one full-width bold line of text built from a string resource, or
 * shows nothing at all.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garritix.android.R
import com.garritix.ui.theme.paragraphRegularBold

@Composable
fun ParcelAcreage(
    acreage: Double,
    isVisible: Boolean,
) {
    // A zero acreage is hidden, as is any acreage when isVisible is false; toString gives the raw
    // Double form, so 12.5 shows as "12.5".
    if (acreage != 0.0 && isVisible) {
        Text(
            text = stringResource(R.string.parcel_acreage_value, acreage.toString()),
            style = MaterialTheme.typography.paragraphRegularBold,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
