/*
 * Renders search results as clickable rows, plus the loading, empty and error states shown in
 * their place, using Jetpack Compose. SearchResultsList hands the results to BaseSearchList, which
 * calls SearchResultRow with each item and its index. The row branches on the result's subtype to
 * a small content composable that picks an icon and a type label, and all three feed
 * SearchResultContent for the shared layout. Clicks on a result, on the clear button and on retry
 * are sent as SearchUiEvent values through the handler read from
 * SearchLocalProvider.LocalSearchEventHandler. The three state composables share
 * CenteredContentContainer, which either takes a fixed height or fills the available space.
 */
package com.garritix.search.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.search.R
import com.garritix.search.data.GeocodeSearchResult
import com.garritix.search.data.MatchedField
import com.garritix.search.data.MatchedFieldType
import com.garritix.search.data.ParcelSearchResult
import com.garritix.search.data.PointSearchResult
import com.garritix.search.data.QueryFieldMatches
import com.garritix.search.data.SearchResult
import com.garritix.search.data.getMatchedFields
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.modifiers.blockClickThrough
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.metaDataRegular
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.paragraphSmallBold

@Composable
fun SearchResultsList(results: List<SearchResult>) {
    // BaseSearchList supplies each item's index. This list only maps each result
    // to a row.
    BaseSearchList(
        items = results,
        itemContent = { index, searchResult ->
            SearchResultRow(
                result = searchResult,
                index = index
            )
        }
    )
}

/**
 * isRecent does two jobs: it adds the clear button and it travels in the selection event, so the
 * handler can tell a recent entry from a live result. Because index has no default and comes after
 * the defaulted isRecent, callers that skip isRecent must pass index by name.
 */
@Composable
fun SearchResultRow(
    result: SearchResult,
    isRecent: Boolean = false,
    index: Int
) {
    // Read once per composition; both the row click and the clear-button click below use this same
    // handler.
    val onEvent = SearchLocalProvider.LocalSearchEventHandler.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Fires for a click anywhere on the row except the clear button, which handles its
                // own clicks.
                onEvent(SearchUiEvent.OnResultSelected(result, isRecent, index))
            }
            // Recent entries leave less end padding to make room for the clear button
            .padding(start = 24.dp, top = 12.dp, end = if (isRecent) 8.dp else 24.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the content whatever width the optional clear button leaves, so a long
        // title wraps instead of pushing the button off the row.
        Row(modifier = Modifier
            .weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            // Each subtype only chooses an icon, a label and which text lines to pass; the layout
            // itself is shared in SearchResultContent.
            when (result) {
                is GeocodeSearchResult -> GeocodeResultContent(result)
                is ParcelSearchResult -> ParcelResultContent(result)
                is PointSearchResult -> PointResultContent(result)
            }
        }

        // The clear button reports OnClearRecentClicked, which is separate from the row's
        // selection event.
        if (isRecent) {
            IconButton(
                onClick = { onEvent(SearchUiEvent.OnClearRecentClicked(result)) },
                content = {
                    Icon(
                        Icons.Outlined.Close,
                        contentDescription = stringResource(R.string.remove_recent_search)
                    )
                }
            )
        }
    }
}

@Composable
private fun GeocodeResultContent(result: GeocodeSearchResult) {
    // No matched fields are passed, so a place shows its subtitle whenever that subtitle is
    // non-empty.
    SearchResultContent(
        iconRes = R.drawable.ic_search_place,
        type = stringResource(R.string.result_place),
        title = result.title,
        subtitle = result.displaySubtitle
    )
}

@Composable
private fun ParcelResultContent(result: ParcelSearchResult) {
    // The icon reflects the first matched field, or the owner when nothing matched
    val matchedFields = result.getMatchedFields()
    // With no matches (a null or empty list), the owner icon is used. Otherwise the first matched
    // field's type picks the icon. This when has no else branch, so a new MatchedFieldType value
    // needs a branch here and in ResultMatchedField.
    val iconRes = if (!matchedFields.isNullOrEmpty()) {
        when (matchedFields.first().type) {
            MatchedFieldType.APN -> R.drawable.ic_search_parcel_id
            MatchedFieldType.OWNER_ADDRESS -> R.drawable.ic_search_parcel_address
        }
    } else {
        R.drawable.ic_search_parcel_owner
    }
    // getMatchedFields is called a second time here. The field shown below is the first element of
    // this second list, so the icon and the label agree only if both calls return the same order.
    SearchResultContent(
        iconRes = iconRes,
        type = stringResource(R.string.result_parcel),
        title = result.title,
        subtitle = result.displaySubtitle,
        matchedFields = result.getMatchedFields()
    )
}

@Composable
private fun PointResultContent(result: PointSearchResult) {
    // Point results pass neither a subtitle nor matched fields, so only the type and title lines
    // appear.
    SearchResultContent(
        iconRes = R.drawable.ic_search_point,
        type = stringResource(R.string.result_point),
        title = result.title
    )
}

/**
 * The heading is always the no_results string, with messageRes shown as the detail line below it.
 * The retry button appears only when allowsRetry is true, and it sends OnRetryClicked. A null
 * modifierHeight lets the container fill the available space.
 */
@Composable
fun ResultsError(
    @StringRes messageRes: Int,
    allowsRetry: Boolean,
    modifierHeight: Dp? = null
) {
    CenteredContentContainer(modifierHeight = modifierHeight) {
        // Read inside the container's content lambda, so the retry click uses the handler current
        // at this point in the tree.
        val onEvent = SearchLocalProvider.LocalSearchEventHandler.current
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.no_results),
                style = MaterialTheme.typography.h2
            )
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = stringResource(messageRes),
                style = MaterialTheme.typography.paragraphRegular,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(16.dp))
            if (allowsRetry) {
                Button.Primary(
                    label = stringResource(R.string.retry),
                    sizeConfig = ButtonSize.small()
                ) {
                    onEvent(SearchUiEvent.OnRetryClicked)
                }
            }
        }
    }
}

@Composable
fun NoResults(
    modifierHeight: Dp? = null
) {
    // Shows the same heading as ResultsError but has no detail line and no retry button.
    CenteredContentContainer(modifierHeight = modifierHeight) {
        Text(
            text = stringResource(R.string.no_results),
            style = MaterialTheme.typography.h2
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SearchResultsFullListPreview() {
    // The three parcel samples cover every icon branch: one with no matches (owner icon), one with
    // both fields matched, and one with only apn matched.
    val sampleResults = listOf(
        GeocodeSearchResult(
            id = "1",
            title = "Bozeman",
            location = LandIdPoint.fromLngLat(-111.0429, 45.677),
            cityName = "Bozeman",
            countyName = "Gallatin County",
            stateCode = "MT"
        ),
        ParcelSearchResult(
            "2",
            "Sam Sample",
            LandIdPoint.fromLngLat(-111.03, 45.68),
            null,
            "123 Main Street",
            "123 Main Street",
            null,
            "Bozeman",
            null,
            "MT",
            null,
            null
        ),
        ParcelSearchResult(
            "2",
            "Pat Example",
            LandIdPoint.fromLngLat(-111.03, 45.68),
            null,
            "123 Main Street",
            "123 Main Street",
            "1234-45-6789",
            "Bozeman",
            null,
            "MT",
            null,
            null,
            queryFieldMatches = QueryFieldMatches(apn = true, ownerAddress = true)
        ),
        ParcelSearchResult(
            "4",
            "John Tester",
            LandIdPoint.fromLngLat(-111.03, 45.68),
            null,
            "456 Example Avenue",
            "123 Main Street",
            "1234-45-6789",
            "Bozeman",
            null,
            "MT",
            null,
            null,
            queryFieldMatches = QueryFieldMatches(apn = true)
        ),
        PointSearchResult(
            id = "3",
            location = LandIdPoint.fromLngLat(-111.038, 45.679),
            title = "45.6790, -111.0380"
        )
    )
    // The full list preview pairs a Success state with the same sample list that it renders.
    SearchPreviewContainer(
        searchTerm = "Bozeman",
        searchResultsUiState = SearchResultsUiState.Success(sampleResults)
    ) {
        SearchResultsList(results = sampleResults)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SearchResultsLoadingPreview() {
    SearchPreviewContainer(
        searchResultsUiState = SearchResultsUiState.Loading,
        content = {
            ResultsLoading(modifierHeight = null)
        }
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SearchResultsEmptyPreview() {
    SearchPreviewContainer(
        searchTerm = "dasfkjhadsklhjldsfdsklh",
        content = {
            NoResults(modifierHeight = null)
        }
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SearchResultsErrorPreview() {
    SearchPreviewContainer(
        content = {
            ResultsError(
                messageRes = R.string.result_parcel_error,
                allowsRetry = true,
            )
        }
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SearchResultsErrorNoRetryPreview() {
    SearchPreviewContainer(
        content = {
            ResultsError(
                messageRes = R.string.result_parcel_error,
                allowsRetry = false
            )
        }
    )
}

/**
 * The modifier is forwarded to CenteredContentContainer, which applies it after its own height
 * rule. The spinner is centered horizontally with 20dp of padding above and below.
 */
@Composable
fun ResultsLoading(
    modifier: Modifier = Modifier,
    modifierHeight: Dp? = null
) {
    CenteredContentContainer(modifier, modifierHeight) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * This is the shared layout for every result kind: an icon, then a column with the type label, the
 * title and at most one detail line. isSuggestion defaults to LocalIsSuggestion, so a suggestion
 * list gets paragraphRegular titles without passing the flag; other lists get h4b.
 */
@Composable
fun SearchResultContent(
    @DrawableRes iconRes: Int,
    type: String,
    title: String,
    subtitle: String? = null,
    matchedFields: List<MatchedField>? = null,
    isSuggestion: Boolean = LocalIsSuggestion.current
) {
    val textStyle = if (isSuggestion) MaterialTheme.typography.paragraphRegular else MaterialTheme.typography.h4b
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description; the type label beside it names the kind of result.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(38.dp)
                .clip(RoundedCornerShape(10.dp))
        )
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 12.dp)
        ) {
            Text(
                text = type,
                style = MaterialTheme.typography.metaDataRegular,
                color = gray_scale_300
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The title has no line limit and can wrap, while the subtitle and the matched value
            // are each cut to one line with an ellipsis.
            Text(
                text = title,
                style = textStyle,
                color = gray_scale_700,
                textAlign = TextAlign.Start,
            )
            // This spacer comes before the optional detail line, so the 4dp gap remains even when
            // neither a matched field nor a subtitle is shown.
            Spacer(modifier = Modifier.size(4.dp))
            // A matched field takes precedence over the subtitle
            if (!matchedFields.isNullOrEmpty()) {
                // Only the first matched field is shown; any further matches are dropped from the
                // row.
                ResultMatchedField(field = matchedFields.first())
            } else if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.paragraphSmall,
                    color = gray_scale_300,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
private fun ResultMatchedField(
    field: MatchedField
) {
    // Like the icon choice in ParcelResultContent, this when covers both enum values and has no
    // else branch.
    val matchedFieldLabelRes: Int = when (field.type) {
        MatchedFieldType.APN -> R.string.result_parcel_id
        MatchedFieldType.OWNER_ADDRESS -> R.string.result_parcel_owner_address_abbreviated
    }
    MatchedFieldLabeledValue(
        label = stringResource(matchedFieldLabelRes),
        value = field.value,
    )
    // The 2dp spacer follows the labeled value, which adds a little extra space below the
    // matched-field line.
    Spacer(modifier = Modifier.size(2.dp))
}

@Composable
private fun MatchedFieldLabeledValue(
    label: String,
    value: String
) {
    Row(verticalAlignment = Alignment.Top) {
        // A colon is appended to the label, and the value starts 2dp after it. The label is never
        // truncated; only the value is ellipsized.
        Text(
            text = "$label:",
            style = MaterialTheme.typography.paragraphSmallBold,
            color = gray_scale_700
        )
        Text(
            text = value,
            style = MaterialTheme.typography.paragraphSmall,
            color = gray_scale_700,
            modifier = Modifier.padding(start = 2.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun CenteredContentContainer(
    modifier: Modifier = Modifier,
    modifierHeight: Dp? = null,
    content: @Composable () -> Unit
) {
    // The order of modifiers matters here. The height rule comes first, so any size the caller
    // adds later is limited by it: a modifierHeight of 200.dp gives full width at 200dp tall, and
    // null fills both axes. The background is applied last, inside blockClickThrough, so it covers
    // the same bounds.
    Box(
        // Fixed height when one is given, otherwise fill all available space
        modifier = Modifier
            .then(
                if (modifierHeight != null) {
                    Modifier
                        .fillMaxWidth()
                        .height(modifierHeight)
                } else Modifier.fillMaxSize()
            )
            .then(modifier)
            .blockClickThrough()
            .background(color = MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
