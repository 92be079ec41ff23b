/*
 * Passes each slider-tab UI event to handleParcelUiEvents; collectLatest cancels a handler that is
 * still running when a newer event arrives.
 */
package com.garritix.android.ui.map.edit

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EditMapFragment.collectParcelUiEvents() {
    sliderTabsViewModel.uiEvent.collectLatest { event ->
        handleParcelUiEvents(event)
    }
}
