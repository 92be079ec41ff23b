/*
 * Composes the edit-map bottom area, a full-width toolbar and an image gallery tooltip stacked
 * above it in one Box, from the view model's menu state and photo-gallery sheet state. A change to
 * either state recomposes it. When the toolbar reports where its Add Images item sits, the
 * fragment turns that position into a pixel offset. The offset is kept in remembered state and
 * read by the tooltip arrow. Clicks on Layers go through the fragment's layers delegate, and
 * clicks on every other item go to the view model.
 */
package com.garritix.android.ui.map.edit

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.ui.components.toolbar.BottomToolbar
import com.garritix.android.ui.components.toolbar.BottomToolbarItemType
import com.garritix.android.ui.components.toolbar.isItemVisible
import com.garritix.search.R as SearchR
import com.garritix.ui.composables.tooltip.Tooltip
import com.garritix.ui.composables.tooltip.TooltipArrowPosition
import com.garritix.ui.composables.tooltip.TooltipUIConfig
import com.garritix.ui.theme.links_300

/**
 * Compose content set up in [EditMapFragment.setupFabButton]. Owns the bottom toolbar plus the
 * Image Gallery tooltip, whose arrow offset is computed by the host fragment once the
 * Add Images item has been laid out.
 */
internal class EditMapFragmentSetupFabButtonContent(private val fragment: EditMapFragment) {
    /**
     * Must run inside a composition, because it reads composition locals and collects flows.
     */
    @Composable
    operator fun invoke() {
        // Collection follows the lifecycle, so updates stop while the host is below its active
        // state; this state supplies both the toolbar items and the tooltip flag.
        val state by fragment.viewModel.menuState.collectAsStateWithLifecycle()
        // Only its visibility is read, to keep the tooltip hidden while the gallery sheet is open.
        val gallery by fragment.viewModel.photoGalleryBottomSheetState.collectAsStateWithLifecycle()
        // Captured during composition, because composition locals cannot be read from the
        // positioning callback, which runs outside it.
        val configuration: Configuration = LocalConfiguration.current
        val density: Density = LocalDensity.current
        // Starts at 0, so until Add Images is positioned the arrow sits at half screen width;
        // writing intValue recomposes the tooltip that reads it, and remember keeps the value
        // across recompositions.
        val tooltipOffset: MutableIntState = remember { mutableIntStateOf(0) }
        // Toolbar and tooltip are both aligned to BottomCenter; the tooltip is declared later, so
        // it draws on top.
        Box(
            modifier = androidx.compose.ui.Modifier,
            propagateMinConstraints = false,
        ) {
            // Padding is applied in order: the bottom margin, then the horizontal padding, then
            // the navigation bar inset.
            BottomToolbar(
                items = state.bottomToolbarItems,
                onItemPositioned = { itemType: BottomToolbarItemType, alignmentPosition: Int ->
                    if (itemType == BottomToolbarItemType.AddImages) {
                        // The fragment hands back a pixel value that is truncated toward zero,
                        // e.g. 37.8 becomes 37, and the tooltip then uses it as an arrow offset of
                        // -37.
                        fragment.calculateTooltipOffset(density, configuration, alignmentPosition) { px ->
                            tooltipOffset.intValue = px.toInt()
                        }
                    }
                },
                onItemClicked = { itemType: BottomToolbarItemType ->
                    when (itemType) {
                        // Layers is the only item handled outside the view model.
                        BottomToolbarItemType.Layers -> {
                            // The permission-requested callback answers true at once, and a
                            // rejection does nothing.
                            val expandSheet: (onComplete: (Boolean) -> Unit) -> Unit = { onComplete -> onComplete(true) }
                            fragment.layersUIDelegate.handleLayersButtonClicked(
                                onOpenLayersPermissionRequested = expandSheet,
                                onOpenLayersPermissionRejected = { },
                            )
                        }

                        else -> {
                            // All remaining item types, Add Images included, are passed to the
                            // view model unchanged.
                            fragment.viewModel.handleBottomToolbarClick(itemType)
                        }
                    }
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = 0.dp,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = dimensionResource(R.dimen.bottom_toolbar_bottom_margin),
                        ).padding(
                            horizontal = dimensionResource(R.dimen.default_horizontal_padding),
                        ).compatNavigationBarsPadding(),
            )
            // All checks must pass, so a hidden Add Images item also hides the tooltip even when
            // the flag is set; so does the gallery's sheet, which lies over the toolbar.
            if (state.bottomToolbarItems.isItemVisible(BottomToolbarItemType.AddImages) &&
                state.shouldShowImageGalleryToolTip && !gallery.isVisible) {
                // The Unit key means the block starts once each time this branch enters
                // composition, and recompositions while the tooltip stays shown do not restart it.
                LaunchedEffect(kotlin.Unit, ImageGalleryTooltipShown(fragment))
                // Bottom padding adds the toolbar margin, the toolbar height and 12 dp, so the
                // tooltip sits 12 dp above the toolbar's top edge; closing it only calls the view
                // model.
                Tooltip(
                    config =
                        TooltipUIConfig(
                            title = stringResource(SearchR.string.tooltip_image_gallery_title),
                            titlePrefix = stringResource(SearchR.string.tooltip_image_gallery_title_prefix),
                            description = stringResource(SearchR.string.tooltip_image_gallery_description),
                            backgroundColor = Color.White.copy(alpha = 0.95f),
                            titleColor = MaterialTheme.colorScheme.onBackground,
                            titleSuffixColor = links_300,
                            descriptionColor = MaterialTheme.colorScheme.onBackground,
                            arrowPosition = TooltipArrowPosition.Bottom(xOffsetFromHalfScreen = -tooltipOffset.intValue),
                            actionButton = {
                                Text(text = stringResource(SearchR.string.tooltip_exit_button), style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Medium)
                            },
                        ),
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(
                                start = 0.dp,
                                end = 0.dp,
                                top = 0.dp,
                                bottom =
                                    dimensionResource(R.dimen.bottom_toolbar_bottom_margin) +
                                        dimensionResource(R.dimen.bottom_toolbar_height) +
                                        12.dp,
                            ).compatNavigationBarsPadding(),
                    onCloseClick = {
                        fragment.viewModel.hideImageGalleryTooltip()
                    },
                )
            }
        }
    }
}
