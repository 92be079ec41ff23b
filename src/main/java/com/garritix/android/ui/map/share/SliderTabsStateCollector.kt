/*
 * Sends each slider tabs state to handleSliderTabsState, cancelling an unfinished handler call
 * whenever a newer state arrives.
 */
package com.garritix.android.ui.map.share

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SharedMapFragment.collectSliderTabsState() =
    sliderTabsViewModel.sliderTabsState.collectLatest(this::handleSliderTabsState)
