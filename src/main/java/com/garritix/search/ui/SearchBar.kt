/*
 * Draws the search top bar, whose look and behavior follow the current SearchRoute and the
 * bottom-sheet drag progress. SearchBar reads the search term, event handler and action state from
 * SearchLocalProvider composition locals. It keeps a local TextFieldValue that mirrors the term
 * and hands it, with the animated styles, to SearchBarContent, SearchBarNavigationIcon and the
 * action slots. User input leaves as SearchUiEvent values sent through the handler, and the
 * updated term comes back through LocalSearchTerm, which re-syncs the local field. Focus is
 * requested per route after a delay and observed through a shared interaction source that feeds
 * the animated styles.
 */
package com.garritix.search.ui

import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.components.preview.ComponentPreviews
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garritix.search.R
import com.garritix.search.data.GeocodeSearchResult
import com.garritix.search.data.SearchResultType
import com.garritix.ui.R as UiR
import com.garritix.ui.composables.bottomsheet.BaseBottomSheetUtils
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.gray_scale_700
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Milliseconds the List route waits before requesting focus on the text field; if the requester is
 * not attached yet, the exception is caught and logged instead of being thrown.
 */
private const val FOCUS_REQUESTER_DELAY = 300L

/**
 * Top bar for every search route. The progress argument is the raw bottom-sheet progress and
 * defaults to 0f. It is never used directly: it is first converted by
 * BaseBottomSheetUtils.mapProgressPartialToExpanded and then drives rememberAnimatedStyles.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    searchRoute: SearchRoute,
    progress: Float = 0f,
) {
    // The externally held search term is the source of truth that the local text field value
    // follows.
    val searchTerm = SearchLocalProvider.LocalSearchTerm.current
    val focusManager = LocalFocusManager.current
    val actionMenuState = SearchLocalProvider.LocalActionMenuState.current
    // Both are remembered, so the same requester and interaction source survive recomposition; the
    // requester is attached to the text field, and the source is passed to the field and also
    // collected below.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // Mirrors the field's focus from interaction events so the animated styles can react to it.
    var isFocused by remember { mutableStateOf(false) }

    val expandProgress = BaseBottomSheetUtils.mapProgressPartialToExpanded(progress)

    val animatedStyles = rememberAnimatedStyles(
        route = searchRoute,
        isFocused = isFocused,
        sheetProgress = expandProgress
    )

    val onEvent = SearchLocalProvider.LocalSearchEventHandler.current

    // A local copy is needed because LocalSearchTerm holds only text, not the selection. It starts
    // with the cursor at the end of the term, so "Boz" gives TextRange(3). The remember has no
    // key, so later term changes reach it only through the effect below.
    var currentTextFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = searchTerm,
                selection = TextRange(searchTerm.length)
            )
        )
    }

    // Keeps the field in sync with the external search term while preserving the cursor where possible.
    LaunchedEffect(searchTerm) {
        // Skipped when the term already equals the text, as it does once the user's own edit comes
        // back as the new term, so typing keeps its cursor and selection.
        if (searchTerm != currentTextFieldValue.text) {
            val oldCursor = currentTextFieldValue.selection.start
            // The cursor is clamped to the new length. With the cursor at 7 and the term cleared
            // to "", it becomes 0; at 2 with a longer term, it stays at 2. Any selected range
            // collapses to a cursor at its old start.
            val newCursor = minOf(oldCursor, searchTerm.length)
            currentTextFieldValue = TextFieldValue(
                text = searchTerm,
                selection = TextRange(newCursor)
            )
        }
    }

    // Reruns on each route change. Entering List focuses the field after the delay; any other
    // route clears focus, but only when the term is empty. The term is read as it was when the
    // route changed, because it is not a key of this effect.
    LaunchedEffect(searchRoute) {
        if (searchRoute is SearchRoute.List) {
            delay(FOCUS_REQUESTER_DELAY)
            try {
                focusRequester.requestFocus()
            } catch (e: Exception) {
                Timber.e(e, "was unable to request focus.")
            }
        } else if (searchTerm.isEmpty()) {
            focusManager.clearFocus()
        }
    }

    // Collects the field's focus interactions for as long as this composable stays in composition;
    // the source is remembered, so the key never changes and collection is not restarted.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> isFocused = true
                is FocusInteraction.Unfocus -> isFocused = false
            }
        }
    }

    // The container colors are transparent, so what shows is the background modifier with its
    // animated color and bottom corner radius. Each measured size change of the bar is reported as
    // SearchBarHeightUpdated with the height in pixels.
    TopAppBar(
        title = {
            SearchBarContent(
                route = searchRoute,
                styles = animatedStyles,
                requester = focusRequester,
                source = interactionSource,
                value = currentTextFieldValue,
                onValueChange = remember(searchTerm, onEvent) {
                    { newValue ->
                        currentTextFieldValue = newValue

                        // onValueChange also fires for cursor-only moves, so OnSearchTermChanged
                        // is sent only when the text differs from the term. The lambda is
                        // remembered with searchTerm as a key, so this comparison always sees the
                        // current term.
                        if (newValue.text != searchTerm) {
                            onEvent(SearchUiEvent.OnSearchTermChanged(newValue.text))
                        }
                    }
                }
            )
        },
        modifier = Modifier
            .background(
                color = animatedStyles.backgroundColor,
                shape = RoundedCornerShape(
                    bottomStart = animatedStyles.cornerRadius,
                    bottomEnd = animatedStyles.cornerRadius,
                )
            )
            .padding(bottom = 4.dp)
            .onSizeChanged { size ->
                onEvent(SearchUiEvent.SearchBarHeightUpdated(size.height))
            },
        navigationIcon = {
            SearchBarNavigationIcon(
                route = searchRoute,
                styles = animatedStyles,
            )
        },
        actions = {
            if (actionMenuState.actions.isNotEmpty() && searchRoute == SearchRoute.Detail) {
                // On Detail, the more-actions button appears only when the action menu has
                // entries.
                SearchBarActions(searchRoute)
            }

            if (searchRoute == SearchRoute.MapView) {
                // The map/list toggle appears only on the MapView route.
                MapListToggleButton()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
        ),
    )
}

/**
 * Start shows the logo faded by styles.logoAlpha. List shows a back button drawn at the
 * complementary alpha, so at logoAlpha 0.25 the button draws at 0.75. Every other route leaves the
 * slot empty. Both alphas are set inside graphicsLayer blocks.
 */
@Composable
private fun SearchBarNavigationIcon(
    route: SearchRoute,
    styles: SearchAnimatedStyles,
) {
    val onEvent = SearchLocalProvider.LocalSearchEventHandler.current
    // Chooses which logo drawable appears on Start; true selects the dark variant.
    val isLogo = SearchLocalProvider.LocalSearchBarLogo.current

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        when (route) {
            is SearchRoute.Start -> {
                Icon(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(75.dp)
                        .graphicsLayer { alpha = styles.logoAlpha },
                    painter = painterResource(
                        if (isLogo) UiR.drawable.land_id_logo_dark else UiR.drawable.land_id_logo_primary_mixed
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }

            is SearchRoute.List -> {
                IconButton(
                    modifier = Modifier.graphicsLayer { alpha = 1f - styles.logoAlpha },
                    onClick = { onEvent(SearchUiEvent.OnBackClicked) },
                ) {
                    Icon(
                        painter = painterResource(UiR.drawable.ic_chevron_left_rounded),
                        contentDescription = null,
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * Shows the more-actions button for Detail. The route check repeats the caller's guard, so any
 * other route renders nothing here.
 */
@Composable
private fun SearchBarActions(route: SearchRoute) {
    val onEvent = SearchLocalProvider.LocalSearchEventHandler.current

    if (route is SearchRoute.Detail) {
        IconButton(
            onClick = {
                onEvent(SearchUiEvent.OnMoreClicked)
            }
        ) {
            Icon(
                painter = painterResource(UiR.drawable.ic_more_horiz_rounded),
                contentDescription = null,
            )
        }
    }
}

/**
 * Renders the rounded field: an editable BasicTextField on Start and List, and a read-only title
 * on Detail and MapView. On Start the field is disabled and a tap anywhere on the bar emits
 * OnFocused instead of starting input.
 */
@Composable
private fun SearchBarContent(
    route: SearchRoute,
    styles: SearchAnimatedStyles,
    requester: FocusRequester,
    source: MutableInteractionSource,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit
) {
    val onEvent = SearchLocalProvider.LocalSearchEventHandler.current
    val searchTerm = SearchLocalProvider.LocalSearchTerm.current
    val focusManager = LocalFocusManager.current
    val selectedResult = SearchLocalProvider.LocalSelectedResult.current
    // Detail and MapView show the selected result's title, falling back to the search term when
    // nothing is selected.
    val title = selectedResult?.title ?: searchTerm

    val isStart = route is SearchRoute.Start
    val isDetail = route is SearchRoute.Detail
    val isMapView = route is SearchRoute.MapView

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = styles.searchBarPaddingStart,
                end = styles.searchBarPaddingEnd
            )
            .then(
                if (isStart || isMapView || isDetail) {
                    // Start, Detail and MapView make the whole outer box a tap target that emits
                    // OnFocused; List leaves it plain so taps reach the text field.
                    Modifier.clickable { onEvent(SearchUiEvent.OnFocused) }
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Border and fill use the same 12.dp shape; only the border color comes from the animated
        // styles.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .border(
                    width = 1.5.dp,
                    color = styles.borderColor,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(UiR.drawable.ic_search_rounded),
                    contentDescription = null,
                    tint = styles.searchIconTint,
                    modifier = Modifier.size(20.dp)
                )

                // weight(1f) gives the text the width left after the leading search icon and any
                // trailing icon.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (!isDetail && !isMapView) {
                        // Disabled on Start, so it neither takes focus nor accepts input there.
                        // The requester attached here is the one the List route focuses after the
                        // delay.
                        BasicTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(requester),
                            enabled = !isStart,
                            value = value,
                            onValueChange = onValueChange,
                            singleLine = true,
                            textStyle = MaterialTheme.typography.button2.copy(
                                color = styles.textColor,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Start
                            ),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions {
                                // The keyboard's Search action reports the search, then clears
                                // focus; the resulting unfocus interaction lets the styles leave
                                // the focused state.
                                onEvent(SearchUiEvent.OnKeyboardSearchClicked)
                                focusManager.clearFocus()
                            },
                            cursorBrush = SolidColor(gray_scale_700),
                            interactionSource = source,
                        )

                        // Placeholder drawn over the field in the same box. It checks
                        // LocalSearchTerm rather than the field's value, so it follows the
                        // external term.
                        if (searchTerm.isEmpty()) {
                            Text(
                                stringResource(R.string.search),
                                modifier = Modifier.padding(start = 2.dp),
                                style = MaterialTheme.typography.button2.copy(
                                    color = gray_scale_200,
                                    fontSize = 13.sp,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    } else {
                        // Single-line title, truncated with an ellipsis when it is too long, as in
                        // the long-title Detail preview.
                        Text(
                            title,
                            modifier = Modifier.padding(start = 2.dp),
                            style = MaterialTheme.typography.button2.copy(
                                color = gray_scale_700,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Start
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                when {
                    // On List, the clear icon appears only with a non-empty term and emits
                    // OnClearClicked. The field empties when the cleared term comes back through
                    // the sync effect.
                    route is SearchRoute.List -> {
                        if (searchTerm.isNotEmpty()) {
                            Icon(
                                painter = painterResource(UiR.drawable.ic_close_rounded),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable { onEvent(SearchUiEvent.OnClearClicked) },
                                tint = gray_scale_700
                            )
                        }
                    }

                    // Detail and MapView get a close icon emitting OnCloseClicked instead; Start
                    // has no trailing icon.
                    isDetail || isMapView -> {
                        Icon(
                            painter = painterResource(UiR.drawable.ic_close_round),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .clickable { onEvent(SearchUiEvent.OnCloseClicked) },
                            tint = gray_scale_700
                        )
                    }
                }
            }
        }
    }
}

/**
 * The label names the mode to switch to: in map mode it shows the list label, otherwise the map
 * label, and the two states cross-fade with SearchAnimations.float. A click only emits the toggle
 * event; the new mode arrives back through LocalIsMapMode.
 */
@Composable
private fun MapListToggleButton() {
    val isMapMode = SearchLocalProvider.LocalIsMapMode.current
    val onEvent = SearchLocalProvider.LocalSearchEventHandler.current
    Crossfade(
        targetState = isMapMode,
        animationSpec = SearchAnimations.float,
        label = "mapListToggleButtonCrossfade",
    ) { mapMode ->
        val buttonLabel = if (mapMode) {
            stringResource(R.string.searchbar_list)
        } else {
            stringResource(R.string.searchbar_map)
        }
        TextButton(onClick = {
            onEvent(SearchUiEvent.OnMapListToggleClicked)
        }) {
            MapListToggleButtonContent(
                targetIsMapMode = mapMode,
                buttonText = buttonLabel,
            )
        }
    }
}

/**
 * Each preview wraps SearchBar in SearchPreviewContainer, which supplies the locals it reads, and
 * varies the route, term, map mode or selected result.
 */
@Composable
@ComponentPreviews
private fun SearchBarStartPreview() {
    SearchPreviewContainer {
        SearchBar(
            searchRoute = SearchRoute.Start,
        )
    }
}

@Composable
@ComponentPreviews
private fun SearchBarListEmptyTerm() {
    SearchPreviewContainer {
        SearchBar(
            searchRoute = SearchRoute.List,
        )
    }
}

@Composable
@Preview
private fun SearchBarListWithTerm() {
    // A non-empty term shows the typed text and the clear icon instead of the placeholder.
    SearchPreviewContainer(
        searchTerm = "Bozeman",
    ) {
        SearchBar(
            searchRoute = SearchRoute.List,
        )
    }
}

@Composable
@ComponentPreviews
private fun SearchBarListMapView() {
    // List route with map mode on; no toggle button shows, because it is added only for the
    // MapView route.
    SearchPreviewContainer(
        searchTerm = "Bozeman",
        isMapMode = true,
    ) {
        SearchBar(
            searchRoute = SearchRoute.List,
        )
    }
}

@Composable
@ComponentPreviews
private fun SearchBarListMapViewMapModeOff() {
    SearchPreviewContainer(
        searchTerm = "Bozeman",
        isMapMode = false,
    ) {
        SearchBar(
            searchRoute = SearchRoute.List,
        )
    }
}

@Composable
@ComponentPreviews
private fun SearchBarDetail() {
    // The selected result supplies the title shown in place of the field on Detail.
    SearchPreviewContainer(
        selectedResult = GeocodeSearchResult(
            "123",
            "123 Main Street",
            null,
            "Bozeman",
            "null",
            "MT",
            null,
            SearchResultType.GEOCODE,
            null,
        ),
    ) {
        SearchBar(
            searchRoute = SearchRoute.Detail,
        )
    }
}

@Composable
@ComponentPreviews
private fun SearchBarDetailWithLongQueryTerm() {
    // A long title exercises the single-line ellipsis in the Detail route.
    SearchPreviewContainer(
        selectedResult = GeocodeSearchResult(
            "123",
            "Gallatin Valley Health Fitness Group LLC In Bozeman SOmething Something else",
            null,
            "Bozeman",
            "Gallatin",
            "MT",
            null,
            SearchResultType.GEOCODE,
            null,
        ),
    ) {
        SearchBar(
            searchRoute = SearchRoute.Detail
        )
    }
}
