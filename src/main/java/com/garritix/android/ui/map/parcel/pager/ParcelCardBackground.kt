/*
 * Draws the parcel card's background layer, moved down by offsetY: an optional unlock hint above a
 * rounded panel that holds the parcel tabs. The panel's height follows a feedback loop. The tabs
 * content reports its measured height into shared state, and the panel is drawn at that height
 * plus peekOffset. Tab clicks animate the shared pager to the matching page, and scroll updates
 * are passed straight up through onUpdateScroll.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.map.parcel.common.components.ParcelCardTabsContent
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHint
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import kotlinx.coroutines.launch

@Composable
fun ParcelCardBackground(
    modifier: Modifier,
    peekOffset: Dp,
    offsetY: Int,
    parcelCardUIState: ParcelCardUIState,
    sliderTabsState: SliderTabsState,
    pagerState: PagerState,
    hideHint: Boolean,
    onUpdateScroll: (Int, Int) -> Unit,
    emitParcelUiEvent: (ParcelUIEvent) -> Unit
) {
    // Measured height of the tabs content in dp. It starts at 0.dp, so on the first frame the
    // panel is only peekOffset tall until a measurement arrives.
    val height = remember { mutableStateOf(0.dp) }
    // Keyed on peekOffset so a new offset rebuilds the derived value. Reads of height.value inside
    // derivedStateOf make the panel resize whenever the measured content changes, e.g. 300.dp
    // content with a 56.dp peek gives a 356.dp panel.
    val heightWithPeekOffset by remember(peekOffset) {
        derivedStateOf { peekOffset + height.value }
    }
    val density = LocalDensity.current
    // Starts false only when the sheet already targets Collapsed. It is never set back to false in
    // this composable.
    var isExpanded by remember {
        mutableStateOf(sliderTabsState.targetBottomSheetState != SheetValue.Collapsed)
    }
    // Once the sheet targets the collapsed state, the background is shown and stays shown.
    SideEffect {
        if (sliderTabsState.targetBottomSheetState == SheetValue.Collapsed && !isExpanded) {
            isExpanded = true
        }
    }

    // The offset lambda shifts the whole column vertically by offsetY pixels without changing its
    // measured size.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .offset { IntOffset(0, offsetY) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When hideHint is true the hint is left out of composition entirely. Otherwise its
        // appearance fades in and out with the UI state flag.
        if (!hideHint) {
            AnimatedVisibility(
                visible = parcelCardUIState.isParcelCardHintVisible,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                BottomSheetHint(
                    hintText = stringResource(R.string.unlock_parcel_info),
                    buttonText = stringResource(R.string.free_user_sign_up),
                    onButtonClick = { emitParcelUiEvent(ParcelUIEvent.OnUnlockClicked) }
                )
            }
        }

        // The panel, and with it the height measurement and the tab scope, exists only while
        // isExpanded is true.
        if (isExpanded) {
            Box(
                modifier = Modifier
                    .height(heightWithPeekOffset)
                    .background(
                        colorResource(R.color.parcel_card_bg),
                        shape = RoundedCornerShape(
                            16.dp,
                            16.dp,
                            0.dp,
                            0.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // This scope is tied to the panel's composition. Leaving composition cancels it,
                // which stops any page animation still running.
                val coroutineScope = rememberCoroutineScope()
                ParcelCardTabsContent(
                    modifier = Modifier.onGloballyPositioned {
                        // Converts pixels to dp with the current density, e.g. 900 px at density 3
                        // becomes 300.dp. The result feeds heightWithPeekOffset.
                        height.value =
                            with(density) { it.size.height.toDp() }
                    },
                    parcelCardUIState = parcelCardUIState,
                    parcelCardTabs = sliderTabsState.parcelCardTabs,
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                    onTabClicked = { tabIndex ->
                        coroutineScope.launch {
                            // The tab index is used directly as the pager page, so tabs and pages
                            // must share the same ordering.
                            pagerState.animateScrollToPage(tabIndex)
                        }
                    },
                    onUpdateScroll = onUpdateScroll,
                    backgroundColor = R.color.transparent
                )
            }
        }
    }
}
