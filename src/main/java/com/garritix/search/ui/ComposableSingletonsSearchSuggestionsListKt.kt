/*
 * Holds three reusable composable lambdas for search suggestions: a section title, a per-item row
 * that ignores its index, and a full list fed with default suggestions.
 */
package com.garritix.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.search.R
import com.garritix.search.data.SearchSuggestion
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.paragraphSmall

@Suppress("ktlint:standard:property-naming")
public object ComposableSingletonsSearchSuggestionsListKt {
    /**
     * The title text takes its wording from a string resource and gets 20 dp horizontal, 16 dp top
     * and 8 dp bottom padding.
     */
    internal var lambda_1: @Composable () -> Unit = @Composable {
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
                    text = stringResource(id = R.string.suggestions_title),
                    color = gray_scale_300,
                    style = MaterialTheme.typography.paragraphSmall,
                )
            }

    /**
     * The Int index is discarded, so each suggestion renders the same whatever its position.
     */
    internal var lambda_2: @Composable (Int, SearchSuggestion) -> Unit =
        @Composable { _: Int, suggestion: SearchSuggestion ->
                SuggestionRow(suggestion)
            }

    /**
     * Uses DefaultSearchSuggestions.suggestions, so nothing needs to be passed in.
     */
    internal var lambda_3: @Composable () -> Unit = @Composable {
        SuggestionsList(
            suggestions = DefaultSearchSuggestions.suggestions,
        )
    }
}
