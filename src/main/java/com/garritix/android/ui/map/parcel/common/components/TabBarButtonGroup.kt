/*
 * Draws a sideways-scrolling row of tab pills and fills the selected one. A tap writes the tapped
 * id into remembered state, which is reset whenever initialSelection changes. A non-null
 * selectedItem that is a valid index overrides that state on every recomposition. Two effects link
 * scrolling with the caller: one scrolls the row when itemScroll changes, and the other streams
 * the row's first visible index and offset to onUpdatedScroll.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData

/**
 * A row of pill buttons, one per tab, scrolling sideways; the selected one is filled.
 *
 * The selection is [selectedItem] (an index into [items]) when given, else the item whose id is
 * [initialSelection] until the user taps another, else the first item. A tap reports the item's id.
 * [itemScroll] (index, offset) scrolls the row from outside; [onUpdatedScroll] reports the row's
 * own scrolling.
 */
@Composable
fun TabBarButtonGroup(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    items: List<ParcelTabBarData>,
    onItemClick: (String) -> Unit = {},
    onUpdatedScroll: (Int, Int) -> Unit = { _, _ -> },
    itemScroll: Pair<Int, Int>? = null,
    selectedItem: Int? = null,
    initialSelection: Int? = null,
    @ColorRes backgroundColorResId: Int = R.color.gray_scale_100,
    @ColorRes textColor: Int = R.color.gray_scale_00,
) {
    val listState = rememberLazyListState()
    // Keyed on initialSelection, so a new value drops the user's last tap. initialSelection 3
    // becomes the id "3", which matches only an item whose id is exactly "3".
    var selectedId by remember(initialSelection) {
        mutableStateOf(initialSelection?.toString() ?: items.firstOrNull()?.id)
    }
    // Example: with ids a and b, selectedItem 1 picks "b". selectedItem 5 is out of range, so the
    // remembered id is used, then the first id. Empty items give null, so no pill is filled.
    val currentId = selectedItem?.let { items.getOrNull(it)?.id } ?: selectedId ?: items.firstOrNull()?.id

    // Restarts only when a pair unequal to the previous one arrives, so sending the same pair
    // again does not scroll again. An index outside items is ignored.
    LaunchedEffect(itemScroll) {
        itemScroll?.let { (index, offset) ->
            if (index in items.indices) listState.scrollToItem(index, offset)
        }
    }
    // snapshotFlow emits only when the pair changes, starting with the current position, so the
    // callback never sees the same position twice in a row.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) -> onUpdatedScroll(index, offset) }
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Ids are used as keys, so they must be unique within items.
        itemsIndexed(items, key = { _, item -> item.id }) { _, item ->
            val isSelected = item.id == currentId
            Text(
                text = item.name,
                style = MaterialTheme.typography.labelLarge,
                color = colorResource(if (isSelected) textColor else R.color.gray_scale_700),
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorResource(if (isSelected) R.color.links_500 else backgroundColorResId))
                    .clickable {
                        // While selectedItem is set, this tap changes nothing on screen unless the
                        // caller updates selectedItem from onItemClick.
                        selectedId = item.id
                        onItemClick(item.id)
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            )
        }
    }
}
