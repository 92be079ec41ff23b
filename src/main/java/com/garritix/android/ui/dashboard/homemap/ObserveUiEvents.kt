package com.garritix.android.ui.dashboard.homemap

import kotlinx.coroutines.flow.collectLatest

/**
 * Passes each slider tabs UI event to handleParcelUiEvents for as long as the flow emits.
 */
internal suspend fun HomeMapFragment.observeUiEvents() {
    with(sliderTabsViewModel) {
        uiEvent.collectLatest {
            handleParcelUiEvents(it)
        }
    }
}
