/*
 * Renders a generic, scrollable list of search rows with an optional header, and leaves each row's
 * content to the caller. The caller may pass its own LazyListState to keep or control the scroll
 * position.
 */
package com.garritix.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garritix.ui.composables.divider.HorizontalDivider

@Composable
fun <T> BaseSearchList(
    items: List<T>,
    state: LazyListState = rememberLazyListState(),
    headerContent: (@Composable () -> Unit)? = null,
    itemContent: @Composable (Int, T) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .windowInsetsPadding(WindowInsets.navigationBars),
        state = state
    ) {
        // The header becomes the first lazy item, so it scrolls away together with the rows.
        headerContent?.let { header ->
            item {
                header()
            }
        }
        itemsIndexed(items) { index, item ->
            itemContent(index, item)
            // Dividers go only between rows: with three items, indexes 0 and 1 get one and index 2
            // does not.
            if (index < items.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}
