/*
 * Renders a scrollable overlay category as a LazyColumn: a title row, optional subtitle and
 * description rows, a spacer, then one OverlayItem per overlay model. The title switches to a lock
 * variant with an unlock callback when any overlay is disabled. Item toggles are forwarded to
 * onOverlayClicked together with the full overlays list. The caller can share the LazyListState,
 * learns through onCanScrollBackwardChanged whether the list has left its top, and can jump back
 * to the top by flipping resetScroll.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.map.parcel.pages.parcelInfo.components.ParcelDataTitle
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphSmall

/**
 * [resetScroll] resets the scroll position back to the top whenever its value changes.
 * It is a boolean value that is flipped to its negation to reset the scroll.
 */
@Composable
fun OverlayList(
    modifier: Modifier = Modifier,
    name: String,
    subtitle: String? = null,
    description: String? = null,
    resetScroll: Boolean = false,
    overlays: List<OverlayItemModel>,
    state: LazyListState = rememberLazyListState(),
    onCanScrollBackwardChanged: (Boolean) -> Unit = {},
    onOverlayClicked: ((String, String, Boolean, List<OverlayItemModel>) -> Unit)? = null,
    onUnlockClicked: (() -> Unit)? = null
) {
    // Keyed on the value, so the effect also runs on first composition (scrolling to item 0) and
    // restarts only when resetScroll differs from the last composition, e.g. false to true;
    // passing the same value again does nothing.
    LaunchedEffect(resetScroll) {
        state.scrollToItem(0)
    }

    // Called on every composition of this function, not only when the value changes; reading
    // canScrollBackward here makes the function recompose when that flag flips, so the callback
    // tracks scrolling.
    onCanScrollBackwardChanged(state.canScrollBackward)

    // Start and end use the same dimension, so horizontal padding is symmetric; padding applies
    // around the whole list, not per item.
    val contentPadding = PaddingValues(
        start = dimensionResource(id = R.dimen.bottomsheet_slider_tabbar_horizontal_padding),
        top = dimensionResource(id = R.dimen.bottomsheet_slider_tabbar_top_padding),
        end = dimensionResource(id = R.dimen.bottomsheet_slider_tabbar_horizontal_padding),
        bottom = dimensionResource(id = R.dimen.bottomsheet_slider_tabbar_bottom_padding),
    )

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
    ) {
        item(contentType = ContentType.HEADER) {
            // With an empty overlays list any() is false, so the plain title is shown.
            if (overlays.any { !it.isEnabled }) {
                // The lock title formats name into a string resource; a null onUnlockClicked makes
                // the lock tap a no-op.
                ParcelDataTitle(
                    dataGroupTitle = stringResource(id = R.string.overlay_lock_title, name),
                    showLock = true,
                    onLockClick = { onUnlockClicked?.invoke() },
                    style = MaterialTheme.typography.h2
                )
            } else {
                Text(
                    text = name,
                    style = MaterialTheme.typography.h2,
                )
            }
        }

        // Only null skips this row; an empty subtitle still adds the 12dp spacer and an empty
        // Text.
        if (subtitle != null) {
            item(contentType = ContentType.HEADER) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.h4b,
                )
            }
        }

        // As with subtitle, only null skips the row; the 4dp spacer keeps the description close to
        // the row above.
        if (description != null) {
            item(contentType = ContentType.HEADER) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = description,
                    style = MaterialTheme.typography.paragraphSmall,
                )
            }
        }

        // Separate untyped item so the gap before the overlay rows stays fixed whether or not
        // subtitle and description are present.
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // Key is the id parsed to Int when id is present, otherwise the name; lazy list keys must
        // be unique, so overlays without an id must not share a name, and a numeric id must not
        // collide with another item's key.
        items(items = overlays, key = { it.id?.toInt() ?: it.name }) {
            // onSelectedChange forwards the toggle only when the item has an id; items without one
            // give no callback. The whole overlays list is passed so the caller can act on sibling
            // items.
            OverlayItem(
                modifier = Modifier.fillMaxWidth(),
                isSelected = it.isChecked,
                isEnabled = it.isEnabled,
                imageUrl = it.url,
                name = it.name,
                description = it.description,
                legend = it.legends,
                onSelectedChange = { isChecked ->
                    it.id?.let { id ->
                        onOverlayClicked?.invoke(id, it.analyticsLabel, isChecked, overlays)
                    }
                }
            )
            // Spacer sits inside each item, so the last overlay also gets 6dp below it, before the
            // bottom content padding.
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}

/* -------------------------------------------------- */
// Preview
/* -------------------------------------------------- */
@com.garritix.ui.components.preview.ComponentPreviews
@Composable
fun OverlayListPreview() {
    // Preview with subtitle, description and two overlays, one carrying five legend entries and
    // one with none.
    OverlayList(
        name = "Water",
        subtitle = "Identify Water on This Property",
        description = "View nearby bodies of water, evaluate flood risks, identify ground water and make informed land use decisions.",
        overlays = listOf(
            OverlayItemModel(
                name = "Surface Water",
                analyticsLabel = "",
                url = "surface_water",
                description = "Hydrological features such as rivers, lakes, reservoirs, and groundwater.",
                legends = emptyList()
            ),
            OverlayItemModel(
                name = "FEMA Floodplain",
                analyticsLabel = "",
                url = "fema_floodplain",
                description = "Pinpoints flood-prone zones, guiding planning and insurance rates.",
                legends = listOf(
                    OverlayLegendModel(
                        name = "Floodway",
                    ),
                    OverlayLegendModel(
                        name = "100",
                    ),
                    OverlayLegendModel(
                        name = "500",
                    ),
                    OverlayLegendModel(
                        name = "Special",
                    ),
                    OverlayLegendModel(
                        name = "Unmapped",
                    )
                )
            )
        )
    )
}

/**
 * Same content as the first preview, but every item has isEnabled = false, so the header takes the
 * lock-title branch.
 */
@com.garritix.ui.components.preview.ComponentPreviews
@Composable
fun OverlayListBlockPreview() {
    // No onUnlockClicked is passed, so tapping the lock in this preview does nothing.
    OverlayList(
        name = "Water",
        subtitle = "Identify Water on This Property",
        description = "View nearby bodies of water, evaluate flood risks, identify ground water and make informed land use decisions.",
        overlays = listOf(
            OverlayItemModel(
                name = "Surface Water",
                analyticsLabel = "",
                url = "surface_water",
                description = "Hydrological features such as rivers, lakes, reservoirs, and groundwater.",
                legends = emptyList(),
                isEnabled = false,
            ),
            OverlayItemModel(
                name = "FEMA Floodplain",
                analyticsLabel = "",
                url = "fema_floodplain",
                description = "Pinpoints flood-prone zones, guiding planning and insurance rates.",
                legends = listOf(
                    OverlayLegendModel(
                        name = "Floodway",
                    ),
                    OverlayLegendModel(
                        name = "100",
                    ),
                    OverlayLegendModel(
                        name = "500",
                    ),
                    OverlayLegendModel(
                        name = "Special",
                    ),
                    OverlayLegendModel(
                        name = "Unmapped",
                    )
                ),
                isEnabled = false,
            )
        )
    )
}
