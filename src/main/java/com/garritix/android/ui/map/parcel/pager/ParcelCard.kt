/*
 * Builds a parcel card: a themed, full-size box with a background, a horizontal pager of tabs, and
 * optional dialogs and bottom sheets. It is wired to two view models and to a parent event
 * callback. ParcelCard builds one close handler and passes it to both the lifecycle effects and
 * the pager event handler, so every close goes through the same sequence of events. The effects
 * announce that the card opened, react to incoming UI events and to overlay-info mode changes, and
 * announce that the card closed on dispose. Pager events go through one remembered dispatcher that
 * calls the view models or forwards events to the parent.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel
import com.garritix.android.ui.map.parcel.pages.parcelInfo.components.ParcelMenuBottomSheet
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.dialog.MessageDialog
import com.garritix.ui.theme.LandIdTheme

/**
 * Both view models default to hiltViewModel(). The three function parameters are called when
 * needed rather than read once, so each check uses the current half-expanded state, overlay mode
 * and action state, not a value captured at composition.
 */
@Composable
fun ParcelCard(
    parcelCardViewModel: ParcelCardViewModel = hiltViewModel(),
    overlayCategoryViewModel: OverlayCategoryViewModel = hiltViewModel(),
    sliderTabsState: SliderTabsState,
    emitParcelCardEvent: (ParcelCardEvent) -> Unit,
    uiEvent: ParcelUIEvent,
    config: ParcelCardInitialConfig,
    isOverlayInfoModeEnabled: () -> Boolean,
    isHalfExpanded: () -> Boolean,
    mapParcelActionState: () -> MapParcelActionState
) {
    LandIdTheme {
        // The close handler is created before the initialization effects because those effects
        // call it when a tool-selection or merge event arrives.
        val closeParcelCardHandler = getCloseParcelCardHandler(
            mapParcelActionState = mapParcelActionState,
            emitParcelCardEvent = emitParcelCardEvent
        )
        ParcelCardInitialization(
            parcelCardViewModel = parcelCardViewModel,
            overlayCategoryViewModel = overlayCategoryViewModel,
            config = config,
            uiEvent = uiEvent,
            sliderTabsState = sliderTabsState,
            emitParcelCardEvent = emitParcelCardEvent,
            closeParcelCard = closeParcelCardHandler
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val parcelCardUIState by parcelCardViewModel.parcelCardUIState.collectAsStateWithLifecycle()
            val overlayCategoryUIState by overlayCategoryViewModel.overlayCategoryUIState.collectAsStateWithLifecycle()
            // The page count is a lambda that reads the tab list size each time it runs, so the
            // pager follows changes to sliderTabsState.parcelCardTabs without being recreated.
            val pagerState = rememberPagerState(pageCount = { sliderTabsState.parcelCardTabs.size })

            // The same value is passed as the background's peekOffset and as the pager's
            // sheetHeight, so changing it moves both together.
            val cardWidth = 350.dp
            // Holds the vertical offset shared between the pager and the background, starting at
            // 0. onOffsetChanged writes intValue, and ParcelCardBackground reads it as offsetY.
            val scrollOffset by remember { derivedStateOf { mutableIntStateOf(0) } }

            // Remembered per view model so the lambda keeps the same identity across
            // recompositions. That keeps the remember keys of onUpdateScroll and of the pager
            // handler, which capture it, from changing on every frame.
            val updateScroll = remember(parcelCardViewModel) {
                { y: Int, offset: Int ->
                    parcelCardViewModel.updateScroll(y, offset)
                }
            }
            // Scroll reports from the background reach the view model only while the sheet is half
            // expanded. Scroll reports from the pager (OnUpdateScroll) call updateScroll directly,
            // without that check. The hint is hidden for logged-in users.
            ParcelCardBackground(
                modifier = Modifier.align(Alignment.BottomCenter),
                peekOffset = cardWidth,
                offsetY = scrollOffset.intValue,
                parcelCardUIState = parcelCardUIState,
                sliderTabsState = sliderTabsState,
                pagerState = pagerState,
                hideHint = config.isUserLoggedIn,
                onUpdateScroll = remember(isHalfExpanded, updateScroll) {
                    { y: Int, offset: Int ->
                        if (isHalfExpanded()) {
                            updateScroll(y, offset)
                        }
                    }
                },
                emitParcelUiEvent = remember(emitParcelCardEvent) {
                    { it: ParcelUIEvent ->
                        emitParcelCardEvent(ParcelCardEvent.OnEmitEvent(it))
                    }
                }
            )

            // No remember keys are needed because the only thing captured is scrollOffset, which
            // is itself remembered for the life of this composition.
            val onOffsetChanged: (Int) -> Unit = remember {
                { scrollOffset.intValue = it }
            }

            val pagerEventHandler = getParcelCardPagerEventHandler(
                parcelCardViewModel = parcelCardViewModel,
                overlayCategoryViewModel = overlayCategoryViewModel,
                config = config,
                pagerState = pagerState,
                isOverlayInfoModeEnabled = isOverlayInfoModeEnabled,
                closeParcelCard = closeParcelCardHandler,
                emitParcelCardEvent = emitParcelCardEvent,
                onUpdateScroll = updateScroll,
                onOffsetChanged = onOffsetChanged
            )

            // The pager gets its data straight from config and the collected UI states, and
            // reports all user interaction back through pagerEventHandler only.
            ParcelCardPager(
                sheetHeight = cardWidth,
                overlayCategoryUIState = overlayCategoryUIState,
                parcelCardUIState = parcelCardUIState,
                sliderTabsState = sliderTabsState,
                pagerState = pagerState,
                isUserExpiredOrFree = config.isUserExpiredOrFree,
                isUserLoggedIn = config.isUserLoggedIn,
                parcelData = config.parcelData,
                pointAddress = config.pointAddress,
                parcelActions = config.parcelActions,
                onBackPressed = config.onBackPressed,
                emitParcelCardPagerEvent = pagerEventHandler
            )

            // Which dialogs and sheets appear depends only on sliderTabsState flags. This
            // composable only emits the events that turn those flags off.
            ParcelCardDialogsAndBottomSheets(
                sliderTabsState = sliderTabsState,
                config = config,
                emitParcelCardEvent = emitParcelCardEvent
            )
        }
    }
}

/**
 * The action state is read when the handler is invoked, not when it is remembered. So the branch
 * taken matches the state at close time, and the lambda is rebuilt only if either callback changes
 * identity.
 */
@Composable
private fun getCloseParcelCardHandler(
    mapParcelActionState: () -> MapParcelActionState,
    emitParcelCardEvent: (ParcelCardEvent) -> Unit
): (shouldShowConfirmationDialog: Boolean) -> Unit = remember(mapParcelActionState, emitParcelCardEvent) {
    { shouldShowConfirmationDialog: Boolean ->
        when (mapParcelActionState()) {
            // In the plain viewing states, parcel selection is re-enabled, the camera is restored
            // and the map style is refreshed before cleanup. Cleanup is the only event that
            // carries the confirmation flag.
            MapParcelActionState.VIEWING,
            MapParcelActionState.VIEWING_OVERLAY_INFO,
            MapParcelActionState.GET_DIRECTIONS -> {
                emitParcelCardEvent(
                    ParcelCardEvent.OnEmitEvent(
                        ParcelUIEvent.OnShouldEnableParcelSelection(true)
                    )
                )
                emitParcelCardEvent(
                    ParcelCardEvent.OnEmitEvent(
                        ParcelUIEvent.OnRestoreCamera
                    )
                )
                emitParcelCardEvent(
                    ParcelCardEvent.OnEmitEvent(
                        ParcelUIEvent.OnRefreshMapStyle
                    )
                )
                emitParcelCardEvent(
                    ParcelCardEvent.OnParcelCardCleanUp(shouldShowConfirmationDialog)
                )
            }

            // While a merging parcel is shown, closing switches back to tab 0 and makes the
            // merging parcel visible again. No cleanup event is sent, so the confirmation flag has
            // no effect here.
            MapParcelActionState.VIEWING_MERGING_PARCEL -> {
                emitParcelCardEvent(
                    ParcelCardEvent.OnEmitEvent(
                        ParcelUIEvent.OnTabClicked(0)
                    )
                )
                emitParcelCardEvent(ParcelCardEvent.OnChangeMergingParcelVisibility(true))
            }

            else -> {}
        }
        // Sent after every branch, including states that match no case, so the state is always
        // reset whenever the handler runs.
        emitParcelCardEvent(ParcelCardEvent.OnResetState)
    }
}

@Composable
private fun ParcelCardInitialization(
    parcelCardViewModel: ParcelCardViewModel,
    overlayCategoryViewModel: OverlayCategoryViewModel,
    config: ParcelCardInitialConfig,
    uiEvent: ParcelUIEvent,
    sliderTabsState: SliderTabsState,
    emitParcelCardEvent: (ParcelCardEvent) -> Unit,
    closeParcelCard: (shouldShowConfirmationDialog: Boolean) -> Unit
) {
    // Keyed on Unit, so this runs once each time the card enters composition. A null overlay
    // category list becomes an empty selection, and the initial hint visibility is applied only on
    // shared maps.
    LaunchedEffect(Unit) {
        emitParcelCardEvent(ParcelCardEvent.OnParcelCardVisibilityChange)
        emitParcelCardEvent(ParcelCardEvent.OnEmitEvent(ParcelUIEvent.OnParcelCardOpened))
        overlayCategoryViewModel.setSelectedCategories(config.overlayCategories.orEmpty())
        if (config.mapType == MapType.SHARED) {
            parcelCardViewModel.changeParcelCardHintVisibility(config.shouldShowHint)
        }
    }

    // Keyed on uiEvent, so it runs again whenever a different event value arrives. Emitting None
    // after a handled event lets a repeat of the same event change the key again, if the parent
    // passes it back as uiEvent.
    LaunchedEffect(uiEvent) {
        when (uiEvent) {
            ParcelUIEvent.OnShowToolSelectionEvent, ParcelUIEvent.OnStartMergingParcelsEvent -> {
                // false: closing because a tool or a merge started does not ask for confirmation,
                // unlike hiding the sheet by hand.
                closeParcelCard(false)
                emitParcelCardEvent(ParcelCardEvent.OnEmitEvent(ParcelUIEvent.None))
            }

            is ParcelUIEvent.OnTabClicked -> {
                parcelCardViewModel.updateSelectedTab(uiEvent.index)
                emitParcelCardEvent(ParcelCardEvent.OnEmitEvent(ParcelUIEvent.None))
            }
            else -> {}
        }
    }

    // The flag is nullable, and null does nothing. true moves to the overlay-info state and hides
    // the sheet; false returns to VIEWING and partly expands it. A non-null initial value is
    // applied on the first composition too.
    LaunchedEffect(sliderTabsState.isOverlayInfoModeEnabled) {
        sliderTabsState.isOverlayInfoModeEnabled?.let { isOverlayInfoModeEnabled ->
            if (isOverlayInfoModeEnabled) {
                emitParcelCardEvent(
                    ParcelCardEvent.OnSetMapParcelActionState(
                        MapParcelActionState.VIEWING_OVERLAY_INFO
                    )
                )
                emitParcelCardEvent(ParcelCardEvent.OnUpdateBottomSheetState(SheetValue.Hidden))
            } else {
                emitParcelCardEvent(
                    ParcelCardEvent.OnSetMapParcelActionState(
                        MapParcelActionState.VIEWING
                    )
                )
                emitParcelCardEvent(ParcelCardEvent.OnUpdateBottomSheetState(
                    SheetValue.PartiallyExpanded
                ))
            }
        }
    }

    // Fires when the card leaves composition, whatever the reason. This is separate from the close
    // handler, so the closed event is sent even if the handler never ran.
    DisposableEffect(Unit) {
        onDispose {
            emitParcelCardEvent(ParcelCardEvent.OnEmitEvent(ParcelUIEvent.OnParcelCardClosed))
        }
    }
}

@Composable
private fun ParcelCardDialogsAndBottomSheets(
    sliderTabsState: SliderTabsState,
    config: ParcelCardInitialConfig,
    emitParcelCardEvent: (ParcelCardEvent) -> Unit
) {
    if (sliderTabsState.showOfflineModeDialog) {
        // The negative button and a dismiss request share this lambda and both report
        // positiveClick = false. Only the positive button reports true, and every path asks for
        // the dialog to be hidden.
        val onDismiss = {
            emitParcelCardEvent(ParcelCardEvent.OnChangeOfflineDialogVisibility(
                positiveClick = false,
                isVisible = false
            ))
        }
        MessageDialog(
            title = stringResource(id = R.string.offline_mode_active_title),
            message = stringResource(id = R.string.offline_mode_action_disabled),
            onPositiveButtonClick = {
                emitParcelCardEvent(ParcelCardEvent.OnChangeOfflineDialogVisibility(
                    positiveClick = true,
                    isVisible = false
                ))
            },
            onNegativeButtonClick = onDismiss,
            onDismissRequest = onDismiss,
            positiveButtonText = R.string.offline_mode_disable
        )
    }

    if (sliderTabsState.showOptionsBottomSheet) {
        val parcelActions = config.parcelActions
        // The sheet uses the actions from config as they are; dismissing it only asks the parent
        // to clear the visibility flag.
        ParcelMenuBottomSheet(
            parcelActions = parcelActions,
            onDismiss = {
                emitParcelCardEvent(ParcelCardEvent.OnChangeOptionsBottomSheetVisibility(
                    isVisible = false
                ))
            }
        )
    }
}

/**
 * The dispatcher is rebuilt whenever any of the nine inputs changes identity. Passing a new config
 * instance therefore replaces the handler, even if its contents are equal.
 */
@Composable
private fun getParcelCardPagerEventHandler(
    parcelCardViewModel: ParcelCardViewModel,
    overlayCategoryViewModel: OverlayCategoryViewModel,
    config: ParcelCardInitialConfig,
    pagerState: PagerState,
    isOverlayInfoModeEnabled: () -> Boolean,
    closeParcelCard: (shouldShowConfirmationDialog: Boolean) -> Unit,
    emitParcelCardEvent: (ParcelCardEvent) -> Unit,
    onUpdateScroll: (y: Int, offset: Int) -> Unit,
    onOffsetChanged: (Int) -> Unit
) = remember(
    parcelCardViewModel,
    overlayCategoryViewModel,
    config,
    pagerState,
    isOverlayInfoModeEnabled,
    closeParcelCard,
    emitParcelCardEvent,
    onUpdateScroll,
    onOffsetChanged
) {
    { event: ParcelCardPagerEvent ->
        when (event) {
            is ParcelCardPagerEvent.OnBottomSheetSlideChanged -> {
                handleOnBottomSheetSlideChanged(
                    event = event,
                    parcelCardViewModel = parcelCardViewModel
                )
            }
            is ParcelCardPagerEvent.OnBottomSheetStateChanged -> {
                handleOnBottomSheetStateChanged(
                    event = event,
                    isOverlayInfoModeEnabled = isOverlayInfoModeEnabled,
                    closeParcelCard = closeParcelCard,
                    emitParcelCardEvent = emitParcelCardEvent,
                    parcelCardViewModel = parcelCardViewModel,
                    config = config
                )
            }
            is ParcelCardPagerEvent.OnEmitEvent -> {
                // Wraps the pager's inner UI event unchanged so the parent receives it through the
                // same channel as the card's own events.
                emitParcelCardEvent.invoke(ParcelCardEvent.OnEmitEvent(event.event))
            }
            is ParcelCardPagerEvent.OnOffsetChanged -> {
                onOffsetChanged(event.offset)
            }
            is ParcelCardPagerEvent.OnOverlayClicked -> {
                // The view model's overlay selection is updated before the parent is told to show
                // or hide the overlay, and the analytics label is passed along with that toggle.
                overlayCategoryViewModel.updateOverlaySelection(
                    overlayId = event.id,
                    isSelected = event.isSelected
                )
                emitParcelCardEvent.invoke(
                    ParcelCardEvent.OnToggleOverlay(
                        identifier = event.id,
                        analyticsLabel = event.analyticsLabel,
                        show = event.isSelected
                    )
                )
            }
            is ParcelCardPagerEvent.OnPageUpdated -> {
                // The list is scrolled to the top first. Overlays are chosen by the event's
                // pageIndex, but tabs are updated from pagerState.targetPage as read at handling
                // time, which can differ from pageIndex while a swipe is still settling.
                parcelCardViewModel.scrollListToTop()
                emitParcelCardEvent.invoke(ParcelCardEvent.OnSetOverlaysForTab(event.pageIndex))
                parcelCardViewModel.updateTabsOnPageScrolled(pagerState.targetPage)
            }
            is ParcelCardPagerEvent.OnUpdateScroll -> {
                onUpdateScroll(event.index, event.offset)
            }
        }
    }
}

/**
 * Maps the sheet's new position to parent events and, on shared maps, to hint visibility. For
 * example, with shouldShowHint = true the hint is visible only in PartiallyExpanded and hidden
 * when Collapsed or Expanded.
 */
private fun handleOnBottomSheetStateChanged(
    event: ParcelCardPagerEvent.OnBottomSheetStateChanged,
    isOverlayInfoModeEnabled: () -> Boolean,
    closeParcelCard: (shouldShowConfirmationDialog: Boolean
) -> Unit, emitParcelCardEvent: (ParcelCardEvent) -> Unit,
    parcelCardViewModel: ParcelCardViewModel,
    config: ParcelCardInitialConfig
) {
    when (event.sheetValue) {
        SheetValue.Hidden -> {
            // In overlay-info mode the sheet is hidden on purpose by the mode effect, so hiding it
            // then must not close the card. Otherwise closing asks for confirmation and the Hidden
            // state is reported.
            if (!isOverlayInfoModeEnabled()) {
                closeParcelCard(true)
                emitParcelCardEvent(ParcelCardEvent.OnUpdateBottomSheetState(SheetValue.Hidden))
            }
        }
        SheetValue.Collapsed -> {
            parcelCardViewModel.scrollListToTop()
            emitParcelCardEvent(ParcelCardEvent.OnUpdateBottomSheetState(SheetValue.Collapsed))
            if (config.mapType == MapType.SHARED) {
                parcelCardViewModel.changeParcelCardHintVisibility(!config.shouldShowHint)
            }
        }
        SheetValue.PartiallyExpanded -> {
            parcelCardViewModel.scrollListToTop()
            emitParcelCardEvent(ParcelCardEvent.OnUpdateBottomSheetState(SheetValue.PartiallyExpanded))
            if (config.mapType == MapType.SHARED) {
                parcelCardViewModel.changeParcelCardHintVisibility(config.shouldShowHint)
            }
        }
        // Unlike Collapsed and PartiallyExpanded, expanding keeps the list's scroll position.
        SheetValue.Expanded -> {
            emitParcelCardEvent(ParcelCardEvent.OnUpdateBottomSheetState(SheetValue.Expanded))
            if (config.mapType == MapType.SHARED) {
                parcelCardViewModel.changeParcelCardHintVisibility(!config.shouldShowHint)
            }
        }
    }
}

private fun handleOnBottomSheetSlideChanged(
    event: ParcelCardPagerEvent.OnBottomSheetSlideChanged,
    parcelCardViewModel: ParcelCardViewModel
) {
    // The slide direction reported by the pager decides whether the pager padding grows or
    // shrinks, and both changes are animated by the view model.
    if (event.shouldIncreasePadding) parcelCardViewModel.incrementViewPagerPaddingWithAnimation()
    else parcelCardViewModel.decrementViewPagerPaddingWithAnimation()
}
