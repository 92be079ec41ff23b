/*
 * Renders a tappable list of search suggestions with Compose. SuggestionsList marks its subtree
 * through LocalIsSuggestion and hands the items to BaseSearchList, which draws each one as a
 * SuggestionRow. Each row resolves its text from string resources and reports taps to the search
 * event handler it reads from a composition local.
 */
package com.garritix.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garritix.search.R
import com.garritix.search.data.SearchSuggestion

// True for content rendered inside the suggestions list.
val LocalIsSuggestion = staticCompositionLocalOf { false }

@Composable
fun SuggestionsList(suggestions: List<SearchSuggestion>) {
    // Descendants, including shared result content, read LocalIsSuggestion as true here; outside
    // this provider it falls back to false.
    CompositionLocalProvider(LocalIsSuggestion provides true) {
        BaseSearchList(
            items = suggestions,
            headerContent = ComposableSingletonsSearchSuggestionsListKt.lambda_1,
            itemContent = { _, suggestion -> SuggestionRow(suggestion = suggestion) }
        )
    }
}

@Composable
internal fun SuggestionRow(suggestion: SearchSuggestion) {
    val eventHandler = SearchLocalProvider.LocalSearchEventHandler.current
    val context = LocalContext.current

    // Keyed on context, suggestion and handler, so recomposition reuses one lambda unless any of
    // the three changes.
    val handleClick: () -> Unit = remember(context, suggestion, eventHandler) {
        fun(): Unit {
            // The query term is resolved to text only at click time, so the event carries the
            // localized string rather than the resource id.
            eventHandler(
                SearchUiEvent.OnSuggestionSelected(
                    suggestion = context.getString(suggestion.queryTermRes)
                )
            )
        }
    }

    // clickable is applied before padding, so the whole padded row receives taps.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = handleClick)
            .padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
        SuggestionContent(suggestion)
    }
}

@Composable
private fun SuggestionContent(suggestion: SearchSuggestion) {
    val title = stringResource(id = suggestion.titleRes)
    val icon = suggestion.iconRes
    // A suggestion without a display label resource falls back to the generic result_place string.
    val displayLabel = suggestion.displayLabelRes?.let { stringResource(id = it) }
        ?: stringResource(id = R.string.result_place)
    SearchResultContent(icon, displayLabel, title)
}

@PreviewLightDark
@Composable
private fun SearchSuggestionPreview() {
    // Previews the default suggestions in light and dark themes with an empty search term.
    SearchPreviewContainer(searchTerm = "") {
        SuggestionsList(suggestions = DefaultSearchSuggestions.suggestions)
    }
}
