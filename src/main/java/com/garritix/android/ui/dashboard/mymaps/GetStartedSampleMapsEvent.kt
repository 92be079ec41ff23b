/*
 * Sealed set of four events, so a when over them can be exhaustive; one carries a URL string and
 * one a loading flag.
 */
package com.garritix.android.ui.dashboard.mymaps

sealed class GetStartedSampleMapsEvent {
    data class OnSampleMapClickedEvent(val sampleMapUrl: String) : GetStartedSampleMapsEvent()

    data class OnLoadingSampleMaps(val isLoading: Boolean) : GetStartedSampleMapsEvent()

    data object OnViewGalleryClickedEvent : GetStartedSampleMapsEvent()

    data object OnCreateMapClickedEvent : GetStartedSampleMapsEvent()
}
