/*
 * Builds the content of a bottom sheet for one parcel overlay category: a drag bar, the parcel
 * card tabs and a list of overlays. The overlay list lives in local state and is rebuilt from the
 * tab data when the composable first runs and whenever the category state's id changes. Each item
 * is then marked recommended if its id is among the user's overlays. Tab clicks, tab reselections,
 * overlay saves and unlock taps go straight to the caller's optional callbacks.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.getNavigationBarHeightInDp
import com.garritix.android.ui.common.DragBar
import com.garritix.android.ui.map.parcel.common.components.ParcelCardTabs
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pager.ParcelCardUIState
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryUIState

@Composable
fun ParcelOverlayBottomSheetContent(
    data: ParcelTabBarData,
    isUserLoggedIn: Boolean,
    isUserExpiredOrFree: Boolean,
    overlayCategoryUIState: OverlayCategoryUIState,
    parcelCardUIState: ParcelCardUIState,
    parcelCardTabs: List<ParcelTabBarData>,
    scrollState: LazyListState,
    userOverlays: List<Int>,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onTabSelected: ((Int) -> Unit)? = null,
    onTabReselected: ((Int, Int) -> Unit)? = null,
    onOverlaySave: ((
        category: String,
        subcategory: String,
        isSelected: Boolean,
        selectedOverlays: List<OverlayItemModel>
    ) -> Unit)? = null,
    onUnlockClicked: (() -> Unit)? = null
) {
    // The list starts empty, so the first frame shows no overlays until the effect below has run.
    var overlays by remember { mutableStateOf<List<OverlayItemModel>>(emptyList()) }
    // The effect is keyed only on the id, so a change in data, login flags or selected overlays
    // under the same id keeps the old list.
    LaunchedEffect(overlayCategoryUIState.id) {
        // A null result becomes an empty list, so the list never has to handle null.
        overlays = data.getOverlayItemModelList(
            isUserLoggedIn,
            isUserExpiredOrFree,
            overlayCategoryUIState.userSelectedOverlays
        ).orEmpty()
    }

    val context = LocalContext.current

    // The bottom padding is the sheet's dimension resource plus the navigation bar height, so the
    // last rows sit above the system bar.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(
                bottom = dimensionResource(id = R.dimen.bottomsheet_slider_bottom_padding) +
                        context.getNavigationBarHeightInDp().dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DragBar()

        ParcelCardTabs(
            parcelCardUIState = parcelCardUIState,
            parcelCardTabs = parcelCardTabs,
            onTabClicked = onTabSelected,
            onUpdateScroll = onTabReselected
        )
        // The recommended flag is recomputed on every recomposition; an overlay with a null id
        // gives contains(null), which is false, so it is never marked recommended.
        OverlayList(
            overlays = overlays.map { overlay ->
                overlay.copy(
                    isRecommended =
                    userOverlays.contains(overlay.id?.toInt())
                )
            },
            resetScroll = parcelCardUIState.resetScrollPosition,
            name = data.name,
            subtitle = data.category?.subtitle,
            description = data.category?.categoryDescription,
            state = scrollState,
            onOverlayClicked = onOverlaySave,
            onUnlockClicked = onUnlockClicked
        )
    }
}
