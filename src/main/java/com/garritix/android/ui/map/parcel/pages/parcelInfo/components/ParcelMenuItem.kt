/*
 * Draws one tappable menu row for a ParcelAction, taking its icon and label from the resource ids
 * the action carries.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.ui.map.parcel.common.models.ParcelAction

/**
 * One row of the parcel menu: the action's icon and label; a tap anywhere on the row calls onClick.
 */
@Composable
fun ParcelMenuItem(
    action: ParcelAction,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the modifier chain, so the touch target and ripple also
    // cover the 14dp vertical padding, not just the icon and text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is no content description; the label text beside the icon already names the
        // action.
        Icon(
            painter = painterResource(id = action.iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(id = action.textResId),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
