/*
 * Immutable snapshot of the parcel card pager's scroll, tab, spacing and hint state, replaced as a
 * whole by copy.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID

data class ParcelCardUIState(
    val id: UUID = UUID.randomUUID(),
    val resetScrollPosition: Boolean = false,
    val lazyListState: LazyListState = LazyListState(),
    val selectedTab: Int = 0,
    val pageSpacing: Dp = 8.dp,
    val pagePadding: Dp = 16.dp,
    val areTabsVisible: Boolean = false,
    val isParcelCardHintVisible: Boolean = false
)
