package com.garritix.android.ui.map.share

import com.garritix.android.databinding.FragmentSharedMapBinding

// Sets up the map buttons that match whether the share map redesign is enabled.
internal suspend fun SharedMapFragment.collectShareMapRedesignEnabled(binding: FragmentSharedMapBinding) {
    // collect suspends while the flow keeps emitting; each value reruns the matching button setup.
    viewModel.isShareMapRedesignEnabled.collect{ isEnabled ->
        if (!isEnabled) {
            setupMyLocationButton(binding)
        } else {
            setupFitToBoundsButton(binding)
            setupMyItemsButton(binding)
        }
    }
}
