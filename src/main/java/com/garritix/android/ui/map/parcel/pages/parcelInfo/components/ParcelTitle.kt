/*
 * Picks the heading text for a parcel page and shows it full width, start-aligned, in the theme's
 * h2 style. The when takes the first branch that matches, so isLocation overrides every other
 * flag. The owner name is shown only when it isn't blank.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garritix.android.R
import com.garritix.ui.theme.h2

@Composable
fun ParcelTitle(
    parcelOwner: String,
    showLongTitle: Boolean,
    isOverview: Boolean,
    isLocation: Boolean = false,
) {
    // Example: isLocation false, isOverview true, blank owner and showLongTitle false give the
    // address string. A false isOverview gives the overview string whatever the owner.
    val title = when {
        isLocation -> { stringResource(R.string.location_title) }
        isOverview.not() -> stringResource(R.string.overview)
        parcelOwner.isBlank() && showLongTitle -> {
            stringResource(R.string.parcel_information_long)
        }
        parcelOwner.isBlank() && showLongTitle.not() -> {
            stringResource(R.string.address)
        }

        else -> parcelOwner
    }
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.h2,
    )
}
