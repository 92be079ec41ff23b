/*
 * Shows at most one tooltip for the current search route, using the flags in the
 * SearchTooltipState from SearchLocalProvider. The Start route uses the discover flag, the List
 * route uses the list flag, and every other route shows nothing. Each dismiss control sends
 * OnTooltipDismissed with the matching SearchTooltipType through the provided event handler. This
 * composable never clears a flag itself; the tooltip goes away only when whoever handles that
 * event updates the state and recomposition reads the new flag.
 */
package com.garritix.search.ui.tooltips

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garritix.search.R
import com.garritix.search.ui.SearchLocalProvider
import com.garritix.search.ui.SearchRoute
import com.garritix.search.ui.SearchUiEvent
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.tooltip.Tooltip
import com.garritix.ui.composables.tooltip.TooltipUIConfig
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.links_300

@Composable
fun SearchTooltips(route: SearchRoute) {
    val tooltipState = SearchLocalProvider.LocalSearchTooltipState.current
    val sendEvent = SearchLocalProvider.LocalSearchEventHandler.current

    // Visibility is decided first and per route, so a route with no tooltip yields false even if a
    // flag happens to be set.
    val tooltipVisible = when (route) {
        SearchRoute.Start -> tooltipState.discoverTooltipVisible
        SearchRoute.List -> tooltipState.listTooltipVisible
        else -> false
    }

    if (tooltipVisible) {
        when (route) {
            SearchRoute.Start -> {
                // In the discover tooltip, the primary button and the close icon send the same
                // DISCOVER dismissal, so either one hides it the same way; the background is white
                // at 95% opacity.
                Tooltip(
                    config = TooltipUIConfig(
                        title = stringResource(R.string.tooltip_discover_title),
                        titlePrefix = stringResource(R.string.tooltip_discover_title_prefix),
                        description = stringResource(R.string.tooltip_discover_description),
                        backgroundColor = Color.White.copy(alpha = 0.95f),
                        descriptionColor = MaterialTheme.colorScheme.onBackground,
                        titleColor = links_300,
                        titleSuffixColor = MaterialTheme.colorScheme.onBackground,
                        actionButton = {
                            Button.Primary(
                                label = stringResource(R.string.tooltip_discover_button_label),
                                modifier = Modifier.fillMaxWidth()) {
                                sendEvent(SearchUiEvent.OnTooltipDismissed(SearchTooltipType.DISCOVER))
                            }
                        }
                    ),
                    onCloseClick = { sendEvent(SearchUiEvent.OnTooltipDismissed(SearchTooltipType.DISCOVER)) }
                )
            }
            SearchRoute.List -> {
                // The list tooltip has no action button, so only its close control, enabled
                // through showCloseButton, dismisses it, and it reports the type as SEARCH.
                Tooltip(
                    config = TooltipUIConfig(
                        title = stringResource(R.string.tooltip_search_list_title),
                        description = stringResource(R.string.tooltip_search_list_description),
                        showCloseButton = true,
                        backgroundColor = links_300,
                        titleSuffixColor = gray_scale_50,
                    ),
                    onCloseClick = { sendEvent(SearchUiEvent.OnTooltipDismissed(SearchTooltipType.SEARCH)) }
                )
            }
            else -> {}
        }
    }
}
