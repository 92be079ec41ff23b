/*
 * Shows a bottom sheet that explains each basemap option, hosted in a dialog fragment through a
 * ComposeView. The fragment wraps the composable in the app theme and passes its own dismiss() as
 * the dismiss callback, so closing the Compose sheet also closes the fragment.
 * BasemapInfoBottomSheet opens straight to full height, capped a little below the screen height.
 * Its content has a fixed header (drag bar and title) above a scrolling column with an intro text,
 * one row per entry in basemapInfoList and an attribution line. Each row draws its image, title
 * and description from the resource ids in a BasemapInfo.
 */
package com.garritix.android.ui.map.view.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.common.DragBar
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphSmall
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.LocalDate

class BasemapInfoBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LandIdTheme {
                // Passing dismiss() here means that swiping the Compose sheet away, or tapping
                // outside it, also removes the hosting dialog fragment.
                BasemapInfoBottomSheet { dismiss() }
            }
        }
    }
}

/**
 * The list order is the order of the rows on screen, seven entries. Adding a basemap means adding
 * an entry here whose title, image and description resources all exist.
 */
private val basemapInfoList = listOf(
    BasemapInfo(
        titleRes = R.string.explore_title,
        imageRes = R.drawable.basemap_thumbnail_explore,
        descriptionRes = R.string.explore_description
    ),
    BasemapInfo(
        titleRes = R.string.hi_res_aerial_title,
        imageRes = R.drawable.basemap_thumbnail_aerial,
        descriptionRes = R.string.hi_res_aerial_description
    ),
    BasemapInfo(
        titleRes = R.string.satellite_title,
        imageRes = R.drawable.basemap_thumbnail_satellite,
        descriptionRes = R.string.satellite_description
    ),
    BasemapInfo(
        titleRes = R.string.infrared_title,
        imageRes = R.drawable.basemap_thumbnail_infrared,
        descriptionRes = R.string.infrared_description
    ),
    BasemapInfo(
        titleRes = R.string.vintage_usgs_title,
        imageRes = R.drawable.basemap_thumbnail_vintage,
        descriptionRes = R.string.vintage_usgs_description
    ),
    BasemapInfo(
        titleRes = R.string.modern_usgs_title,
        imageRes = R.drawable.basemap_thumbnail_modern,
        descriptionRes = R.string.modern_usgs_description
    ),
    BasemapInfo(
        titleRes = R.string.street_title,
        imageRes = R.drawable.basemap_thumbnail_street,
        descriptionRes = R.string.street_description
    )
)

/**
 * Bottom sheet describing the available basemap options.
 */
@Composable
fun BasemapInfoBottomSheet(
    onDismissRequest: () -> Unit
) {
    // Skipping the partially expanded state makes the sheet open fully expanded, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This space is kept free at the top of the screen. For example, an 800dp-tall screen gives a
    // maxHeight of 728dp.
    val handleAndPadding = 72.dp
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp - handleAndPadding

    // The transparent scrim leaves the map behind undimmed. The built-in drag handle is turned off
    // because the content draws its own DragBar.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        containerColor = MaterialTheme.colorScheme.background,
        scrimColor = Color.Transparent,
        dragHandle = null
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight),
            contentAlignment = Alignment.TopStart
        ) {
            BasemapInfoBottomSheetContent()
        }
    }
}

@Composable
private fun BasemapInfoBottomSheetContent() {
    // remember keeps the year fixed while this composable stays in composition, so it is not
    // re-read on every recomposition. It fills the placeholder in the attribution string.
    val currentYear = remember { LocalDate.now().year }

    // The navigation bar insets keep the bottom of the content above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // This header sits outside the scrolling column, so the drag bar and title stay in place
        // while the list scrolls.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            DragBar(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 6.dp, bottom = 12.dp)
            )

            Text(
                text = stringResource(R.string.basemaps),
                style = MaterialTheme.typography.h2
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        // Because padding comes before verticalScroll, the 40dp bottom gap lies outside the scroll
        // area and stays fixed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 40.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.basemaps_info_description),
                style = MaterialTheme.typography.paragraphRegular
            )

            Spacer(modifier = Modifier.height(16.dp))

            // One row is drawn per basemap, in list order.
            basemapInfoList.forEach { info ->
                BasemapInfoRow(info = info)
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.attributions),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.h4b
            )

            Spacer(modifier = Modifier.height(8.dp))

            // currentYear is passed as the format argument of the attribution string.
            Text(
                text = stringResource(R.string.vexcel_attribution, currentYear),
                style = MaterialTheme.typography.paragraphSmall
            )
        }
    }
}

@Composable
private fun BasemapInfoRow(
    info: BasemapInfo,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a fixed 80dp width, FillWidth and wrapContentHeight, the image scales to 80dp wide
        // and its height follows the drawable's aspect ratio. The clip then rounds its corners.
        // The title doubles as the description read by screen readers.
        Image(
            painter = painterResource(id = info.imageRes),
            contentDescription = stringResource(id = info.titleRes),
            modifier = Modifier
                .width(80.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.FillWidth
        )

        // weight(1f) gives the text column all the width left after the image, so long
        // descriptions wrap instead of pushing the row wider.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            Text(
                text = stringResource(id = info.titleRes),
                style = MaterialTheme.typography.h4b
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = stringResource(id = info.descriptionRes),
                style = MaterialTheme.typography.paragraphRegular
            )
        }
    }
}

/**
 * The preview renders only the content, without the modal sheet, across dynamic colour, light/dark
 * and font-scale variants.
 */
@PreviewDynamicColors
@PreviewLightDark
@PreviewFontScale
@Composable
private fun BasemapInfoBottomSheetContentPreview() {
    LandIdTheme {
        BasemapInfoBottomSheetContent()
    }
}
