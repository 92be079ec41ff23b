/*
 * Keeps one ParcelCardUIState in a StateFlow and replaces it with copies for scrolling, tab
 * choice, page padding, hint visibility and reset. Each method goes through update, which applies
 * the change to the latest value.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ParcelCardViewModel @Inject constructor() : ViewModel(), ParcelCardActionsProvider {

    private val _parcelCardUIState = MutableStateFlow(ParcelCardUIState())
    val parcelCardUIState = _parcelCardUIState as StateFlow<ParcelCardUIState>

    /**
     * Swaps in a fresh LazyListState at the given index and offset instead of scrolling the
     * existing one.
     */
    fun updateScroll(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
        _parcelCardUIState.update {
            it.copy(
                lazyListState = LazyListState(
                    firstVisibleItemIndex,
                    firstVisibleItemScrollOffset
                )
            )
        }
    }

    fun updateSelectedTab(index: Int) {
        _parcelCardUIState.update {
            it.copy(selectedTab = index)
        }
    }

    fun scrollListToTop() {
        _parcelCardUIState.update {
            // Toggled rather than set to true, so repeated requests still emit, since StateFlow
            // skips equal values.
            it.copy(resetScrollPosition = !it.resetScrollPosition)
        }
    }

    /**
     * Page 2 selects tab 2 and puts list item 2 at offset 0, so page, tab and item indices must
     * line up.
     */
    fun updateTabsOnPageScrolled(position: Int) {
        updateSelectedTab(position)
        updateScroll(position, 0)
    }

    /**
     * Default look: 8dp spacing, 16dp padding, tabs hidden; the decrement variant zeroes both and
     * shows tabs.
     */
    fun incrementViewPagerPaddingWithAnimation() {
        updatePageProperties(
            pageSpacing = 8.dp,
            pagePadding = 16.dp,
            areTabsVisible = false
        )
    }

    fun decrementViewPagerPaddingWithAnimation() {
        updatePageProperties(
            pageSpacing = 0.dp,
            pagePadding = 0.dp,
            areTabsVisible = true
        )
    }

    private fun updatePageProperties(
        pageSpacing: Dp,
        pagePadding: Dp,
        areTabsVisible: Boolean
    ) {
        _parcelCardUIState.update {
            it.copy(
                pageSpacing = pageSpacing,
                pagePadding = pagePadding,
                areTabsVisible = areTabsVisible
            )
        }
    }

    /**
     * The new random id keeps this emission distinct even when all other fields already hold their
     * defaults.
     */
    override fun resetState() {
        _parcelCardUIState.update {
            it.copy(
                id = UUID.randomUUID(),
                resetScrollPosition = false,
                lazyListState = LazyListState(),
                selectedTab = 0,
                pageSpacing = 8.dp,
                pagePadding = 16.dp,
                areTabsVisible = false,
                isParcelCardHintVisible = false
            )
        }
    }

    fun changeParcelCardHintVisibility(shouldShow: Boolean) {
        _parcelCardUIState.update {
            it.copy(isParcelCardHintVisible = shouldShow)
        }
    }
}
