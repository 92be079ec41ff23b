/*
 * Keeps one stored composable lambda that renders ParcelCardTabs with a newly built default
 * ParcelCardUIState and two generated tabs.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.compose.runtime.Composable
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsParcelCardTabsKt {
    val `lambda-1`: @Composable () -> Unit = {
        val state = ParcelCardUIState()
        ParcelCardTabs(
            parcelCardUIState = state,
            parcelCardTabs = List(2) { index ->
                ParcelTabBarData("$index", "Tab $index")
            }
        )
    }
}
