/*
 * Renders the list of recent search results under a header row that holds a "Recent" title and a
 * clear-all text button. The scrolling list and each item's layout are delegated to BaseSearchList
 * and SearchResultRow. The clear action is not handled here; it is sent as an event through the
 * search event handler read from the composition local.
 */
package com.garritix.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garritix.search.R
import com.garritix.search.data.SearchResult
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.p8r

@Composable
fun RecentSearchList(
    recentSearchResults: List<SearchResult>
) {
    // The handler is read from the composition local on each composition, so the button lambda
    // below captures whichever handler the nearest provider supplies.
    val onEvent = SearchLocalProvider.LocalSearchEventHandler.current
    BaseSearchList(
        items = recentSearchResults,
        headerContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.recent),
                    style = MaterialTheme.typography.h4b,
                )
                // Clicking only dispatches OnClearAllRecentClicked. The list empties only when
                // whoever handles that event recomposes this list with a new recentSearchResults.
                TextButton(
                    onClick = { onEvent(SearchUiEvent.OnClearAllRecentClicked) },
                    colors = ButtonDefaults.textButtonColors(contentColor = links_300)
                ) {
                    Text(
                        text = stringResource(R.string.clear_all),
                        style = MaterialTheme.typography.p8r
                    )
                }
            }
        }
    ) { index, result ->
        SearchResultRow(result = result, isRecent = true, index = index)
    }
}
