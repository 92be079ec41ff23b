/*
 * Shows a parcel address as a full-width bold line, or nothing when the address is null, empty or
 * only whitespace.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garritix.ui.theme.paragraphRegularBold

@Composable
fun ParcelAddress(address: String?) {
    // The isNullOrBlank check lets address smart-cast to a non-null String for Text.
    if (!address.isNullOrBlank()) {
        Text(
            text = address,
            style = MaterialTheme.typography.paragraphRegularBold,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
