/*
 * Loads the locally saved pins for the waypoints screen. Each call to getSavedPins starts a
 * coroutine on the view model's scope, asks the use case for the pins and publishes them through a
 * read-only state flow that starts empty.
 */
package com.garritix.android.ui.waypoints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.map.pins.FilterSavedPinsUseCase
import com.garritix.android.ui.profile.pins.view.PinInfoItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WaypointsViewModel @Inject constructor(
    private val filterSavedPinsUseCase: FilterSavedPinsUseCase
): ViewModel() {
    private val _localWaypoints = MutableStateFlow<List<PinInfoItem>>(listOf())
    val localWaypoints: StateFlow<List<PinInfoItem>> = _localWaypoints.asStateFlow()

    fun getSavedPins() {
        viewModelScope.launch {
            // Each emit replaces the whole list, so when calls overlap, the last coroutine to
            // finish sets the value.
            _localWaypoints.emit(filterSavedPinsUseCase.getLocalPins())
        }
    }
}
