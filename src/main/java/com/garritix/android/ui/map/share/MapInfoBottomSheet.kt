/*
 * Renders a map's info card inside a shared bottom sheet, sized as fractions of the screen height.
 * Each sheet state change and every click is reported upward as a MapInfoCardUIEvent through the
 * single onEvent callback, so the caller holds the state and feeds it back through config. A
 * preview at the end draws the sheet with a sample ranch entity and no-op handlers.
 */
package com.garritix.android.ui.map.share

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.helper.getStatusBarHeightInDp
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.share.MapInfoCardUIEvent.OnGetDirectionsClicked
import com.garritix.android.ui.map.share.MapInfoCardUIEvent.OnMapOverlaysClicked
import com.garritix.android.ui.map.share.MapInfoCardUIEvent.OnPhotoClicked
import com.garritix.android.ui.map.share.MapInfoCardUIEvent.OnShareMapClicked
import com.garritix.android.ui.map.share.MapInfoCardUIEvent.OnShareMapRejected
import com.garritix.android.ui.map.share.MapInfoCardUIEvent.OnSheetValueChanged
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.AnchoredContentConfig
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.bottomsheet.models.SheetValue.Collapsed
import com.garritix.ui.composables.bottomsheet.models.SheetValue.Expanded
import com.garritix.ui.composables.bottomsheet.models.SheetValue.Hidden
import com.garritix.ui.composables.bottomsheet.models.SheetValue.PartiallyExpanded
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonRole
import com.garritix.ui.composables.button.IconAlignment
import com.garritix.ui.theme.white

/**
 * Stateless apart from one effect: what the sheet shows and where it settles come from config and
 * isSharedMapRedesignEnabled. The overlays row is the content anchored to the sheet and fades in
 * or out with shouldShowOverlaysButton. The card body gets navigation-bar padding so its bottom
 * isn't drawn under the system bar.
 */
@Suppress("LongMethod")
@Composable
fun MapInfoCardBottomSheet(
    config: MapInfoCardUIStateConfig,
    isSharedMapRedesignEnabled: Boolean,
    onBackPressed: BackAction,
    onEvent: (MapInfoCardUIEvent) -> Unit,
) {
    // The fields are read once per recomposition, so the lambdas below capture the values of this
    // pass.
    val mapEntity = config.mapEntity
    val isUnbranded = config.isUnbranded
    val canShareMaps = config.canShareMaps
    val shouldShowOverlaysButton = config.shouldShowOverlaysButton
    val targetState = config.targetState

    // Keyed on targetState, so the block reruns only when that value changes. A Hidden target is
    // turned into a request for Collapsed rather than left hidden. Meanwhile onHidden below still
    // reports Hidden when the sheet itself reaches that state.
    LaunchedEffect(config.targetState) {
        if (config.targetState == SheetValue.Hidden) {
            onEvent(OnSheetValueChanged(SheetValue.Collapsed))
        }
    }

    // screenHeightDp is an Int in dp and sets the scale for both sheet heights below.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // The sheet keeps clear of the status bar by its real height.
    val statusBarHeight = LocalContext.current.getStatusBarHeightInDp().dp

    // Both heights are Int times Double, converted to Float and then to dp. For an 800 dp screen,
    // partially expanded is 800 × 0.5 = 400 dp and collapsed is 800 × 0.2 = 160 dp. Each of the
    // four state callbacks sends an OnSheetValueChanged with the matching value.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            targetState = targetState,
            partiallyExpandedHeightInDp = (screenHeight * MAP_INFO_BOTTOM_SHEET_PARTIALLY_EXPANDED_HEIGHT_PT).toFloat().dp,
            collapsedHeightInDp = (screenHeight * MAP_INFO_BOTTOM_SHEET_COLLAPSED_HEIGHT_PT).toFloat().dp,
            topMargin = statusBarHeight,
        ),
        anchoredContentConfig = AnchoredContentConfig(),
        action = onBackPressed,
        onHidden = { onEvent(OnSheetValueChanged(Hidden)) },
        onCollapsed = { onEvent(OnSheetValueChanged(Collapsed)) },
        onPartiallyExpanded = { onEvent(OnSheetValueChanged(PartiallyExpanded)) },
        onExpanded = { onEvent(OnSheetValueChanged(Expanded)) },
        anchoredContent = {
            AnimatedVisibility(
                visible = shouldShowOverlaysButton,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Full width with Start arrangement pins the single button to the leading edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Keeps the tertiary role's other colours and only sets a white container.
                    val buttonRole = ButtonRole.tertiary().copy(containerColor = white)

                    Button.Tertiary(
                        label = stringResource(R.string.map_overlays),
                        colors = buttonRole,
                        painter = painterResource(R.drawable.ic_chevron_up),
                        alignment = IconAlignment.RIGHT,
                        onClick = { onEvent(OnMapOverlaysClicked) }
                    )
                }
            }
        },
        content = { _ ->
            MapInfoBottomSheetContent(
                mapEntity = mapEntity,
                isSharedMapRedesignEnabled = isSharedMapRedesignEnabled,
                isUnbranded = isUnbranded,
                canShareMaps = canShareMaps,
                onShareMapClicked = { onEvent(OnShareMapClicked) },
                onShareMapRejected = { onEvent(OnShareMapRejected) },
                onDirectionsClicked = { onEvent(OnGetDirectionsClicked) },
                onPhotoPressed = { photo -> onEvent(OnPhotoClicked(photo)) },
                modifier = Modifier.compatNavigationBarsPadding(),
            )
        },
    )
}

// Sample map entity used only by the preview
private fun createPreviewMapEntity(): MapEntity =
    MapEntity(
        id = 1,
        name = "Beautiful Mountain Ranch",
        layer = null,
        lat = 45.7749,
        lng = -108.5007,
        slug = "mountain-ranch",
        state = "MT",
        county = "Gallatin County",
        acres = "2,450",
        description = "This stunning mountain ranch offers breathtaking views",
        toolboxId = null,
        toolboxSlug = null,
        activeFilterId = null,
        activeFilterType = null,
        customLayers = arrayListOf(),
        savedOfflineLayers = arrayListOf(),
        sharedLayers = arrayListOf(),
        sharedEnabledLayers = arrayListOf(),
        createdAt = null,
        updatedAt = null,
    )

/**
 * Leaves targetState out of the config, so the constructor's default applies. Overlays are hidden,
 * so only the card body shows.
 */
@SuppressLint("LocalContextResourcesRead")
@Composable
@PreviewLightDark
private fun MapInfoCardBottomSheetPreview() {
    val mapEntity = createPreviewMapEntity()
    val config = MapInfoCardUIStateConfig(
        mapEntity = mapEntity,
        isUnbranded = true,
        canShareMaps = true,
        shouldShowOverlaysButton = false,
    )

    MapInfoCardBottomSheet(
        config = config,
        isSharedMapRedesignEnabled = false,
        onBackPressed = BackAction(),
        onEvent = {},
    )
}

/**
 * These are fractions of screen height, not points. Partially expanded must stay above collapsed
 * (0.5 against 0.2) for the sheet's anchors to keep their order.
 */
const val MAP_INFO_BOTTOM_SHEET_PARTIALLY_EXPANDED_HEIGHT_PT: Double = 0.5
const val MAP_INFO_BOTTOM_SHEET_COLLAPSED_HEIGHT_PT: Double = 0.2
