/*
 * Passes every UI event to one ParcelUiEventHandler, created for this fragment once per
 * collection.
 */
package com.garritix.android.ui.map.share

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SharedMapFragment.collectUiEvents() =
    sliderTabsViewModel.uiEvent.collectLatest(ParcelUiEventHandler(this))
