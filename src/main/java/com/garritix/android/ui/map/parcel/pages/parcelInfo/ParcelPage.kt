/*
 * Shows the parcel info page by passing parcel data, tabs and actions to ParcelBottomSheet and
 * turning its callbacks into ParcelUIEvent emissions.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState
import com.garritix.android.ui.map.parcel.pager.ParcelUIEvent
import com.garritix.android.ui.map.parcel.pager.SliderTabsState
import com.garritix.android.ui.map.parcel.pages.parcelInfo.components.ParcelBottomSheet
import com.garritix.model.layer.parcels.ParcelData

@Composable
fun ParcelPage(
	sliderTabsState: SliderTabsState,
	parcelCardUIState: ParcelCardUIState,
	parcelData: ParcelData,
	parcelActions: List<ParcelAction>,
	isSelected: Boolean,
	sheetTitle: String?,
	emitParcelUiEvent: (ParcelUIEvent) -> Unit,
	onUpdateScroll: (Int, Int) -> Unit
) {
	// An empty parcelActions list means actions are still loading, so the sheet shows its loading
	// state; isExpanded follows page selection. Tab taps become OnTabClicked with the tapped
	// index, actions become OnUnlockClicked, and page changes go straight to onUpdateScroll.
	ParcelBottomSheet(
		modifier = Modifier.fillMaxHeight(),
		address = sheetTitle,
		parcelActions = parcelActions,
		parcelCardUIState = parcelCardUIState,
		parcelCardTabs = sliderTabsState.parcelCardTabs,
		parcelData = parcelData,
		isLoading = parcelActions.isEmpty(),
		isExpanded = isSelected,
		onAction = { emitParcelUiEvent(ParcelUIEvent.OnUnlockClicked) },
		onTabSelected = { tabIndex -> emitParcelUiEvent(ParcelUIEvent.OnTabClicked(tabIndex)) },
		onPageChanged = onUpdateScroll
	)
}
