/*
 * Stores two composable lambdas that render ParcelButtonGroup at full width with fixed
 * ParcelAction lists, one with three actions and one with two. Each ParcelAction pairs a drawable
 * resource with a string resource and an empty trailing handler, so pressing any button has no
 * effect.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garritix.android.R
import com.garritix.android.ui.map.parcel.common.models.ParcelAction

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelButtonGroupKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelButtonGroup(
            modifier = Modifier.fillMaxWidth(),
            actions = listOf(
                ParcelAction(R.drawable.ic_my_maps, R.string.create_map) {},
                ParcelAction(R.drawable.ic_get_directions_car, R.string.directions) {},
                ParcelAction(R.drawable.ic_pin_plus, R.string.add_waypoint) {}
            )
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelButtonGroup(
            modifier = Modifier.fillMaxWidth(),
            actions = listOf(
                ParcelAction(R.drawable.ic_map_boundaries, R.string.create_map_boundaries) {},
                ParcelAction(R.drawable.ic_select_parcel, R.string.select_more_parcels) {}
            )
        )
    }
}
