/*
 * Shows a list of map highlights in a bottom sheet. HighlightsBottomSheet puts the content in a
 * BaseBottomSheet that is asked to open expanded with a drag handle. It turns the sheet's hidden
 * and expanded callbacks into HighlightsBottomSheetUIEvent values passed to onEvent.
 * HighlightsBottomSheetContent draws a header, then either a lazy list of HighlightItem rows or,
 * when the list is empty, an icon with a message. Two previews render the filled and empty cases.
 */
package com.garritix.android.ui.map.view.highlight

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.divider.HorizontalDivider
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.typography

@Composable
fun HighlightsBottomSheet(
    items: List<MapHighlightItem>,
    onBackPressed: BackAction,
    onEvent: (HighlightsBottomSheetUIEvent) -> Unit
) {
    // Back presses go straight to onBackPressed, not through onEvent. Only the hidden and expanded
    // callbacks are reported as UI events.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            true,
            true,
            targetState = SheetValue.Expanded,
            shouldShowDragHandle = true
        ),
        action = onBackPressed,
        onHidden = { onEvent(HighlightsBottomSheetUIEvent.OnHidden) },
        onExpanded = { onEvent(HighlightsBottomSheetUIEvent.OnExpanded) }
    ) {
        // The modifier is applied to the outer Column, so the bottom padding sits below either the
        // list or the empty placeholder.
        HighlightsBottomSheetContent(
            highlights = items,
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.default_vertical_padding))
                .compatNavigationBarsPadding()
        )
    }
}

@Composable
private fun HighlightsBottomSheetContent(
    highlights: List<MapHighlightItem>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        BottomSheetHeader(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)),
            title = stringResource(id = R.string.map_highlights),
            style = typography.h4b
        )

        Spacer(modifier = Modifier.height(20.dp))

        // An empty list picks the placeholder branch, so no LazyColumn is composed in that case.
        if (highlights.isNotEmpty()) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.fillMaxWidth()
            ) {

                // itemsIndexed supplies the index needed to leave out the last divider. Only the
                // rows get horizontal padding; the divider is given none.
                itemsIndexed(
                    items = highlights
                ) { index, item ->
                    HighlightItem(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)),
                        item = item
                    )
                    // Dividers appear only between rows. With 3 items, indices 0 and 1 add a
                    // divider and index 2 (lastIndex) does not, giving 2 dividers.
                    if (index != highlights.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }
        } else {
            // The placeholder stacks spacers of 16, 12 and 36 dp around the icon and the message.
            Spacer(modifier = Modifier.height(16.dp))
            // A null contentDescription leaves the star icon unlabelled for accessibility
            // services, since the text below carries the meaning.
            Image(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)),
                painter = painterResource(id = R.drawable.ic_star_outline),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)),
                text = stringResource(id = R.string.empty_highlights),
                color = gray_scale_200,
                style = MaterialTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}

@Preview(name = "HB-1_HighlightsBottomSheet")
@Composable
private fun HighlightsBottomSheetPreview() {
    // The second item leaves out notes, so the preview shows one row with notes and one without.
    val highlights = listOf(
        MapHighlightItem(
            name = "Test item",
            iconUrl = "test url",
            notes = "test notes"
        ),
        MapHighlightItem(
            name = "Test item",
            iconUrl = "test url"
        )
    )
    // A default BackAction and a no-op onEvent mean the preview reacts to neither back presses nor
    // sheet events.
    HighlightsBottomSheet(
        items = highlights,
        onBackPressed = BackAction(),
        onEvent = {}
    )
}

@Preview(name = "HB-1_HighlightsBottomSheet_EmptyHighlights")
@Composable
private fun HighlightsBottomSheetEmptyPreview() {
    // An empty list drives the placeholder branch of HighlightsBottomSheetContent.
    val highlights = emptyList<MapHighlightItem>()
    HighlightsBottomSheet(
        items = highlights,
        onBackPressed = BackAction(),
        onEvent = {}
    )
}
