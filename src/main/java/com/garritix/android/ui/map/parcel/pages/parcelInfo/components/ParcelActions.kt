/*
 * Adds a 12 dp gap and then a full-width ParcelButtonGroup for the given actions, and adds nothing
 * when the list is empty.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garritix.android.ui.map.parcel.common.models.ParcelAction

@Composable
fun ParcelActions(
    parcelActions: List<ParcelAction>
) {
    // The spacer is inside this check, so an empty list leaves no stray gap.
    if (parcelActions.isNotEmpty()) {
        Spacer(modifier = Modifier.height(12.dp))
        ParcelButtonGroup(
            modifier = Modifier.fillMaxWidth(),
            parcelActions = parcelActions
        )
    }
}
