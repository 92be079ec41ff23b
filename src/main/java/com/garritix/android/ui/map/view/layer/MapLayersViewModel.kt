/*
 * Holds map-layer screen state: the basemap list as a Resource, the selected basemap key, and
 * whether hi-res aerial should show as locked. loadBasemaps fetches on the IO dispatcher and
 * publishes loading, success or error into the basemaps state flow. The hi-res lock is fed by an
 * entitlement flow collected from init for as long as viewModelScope lives. Callers must call
 * loadBasemaps themselves; until then basemaps stays loading.
 */
package com.garritix.android.ui.map.view.layer

import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.domain.subscription.CanUseHiResAerialUseCase
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase
import com.garritix.android.provider.BasemapsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.layer.basemap.Basemap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MapLayersViewModel @Inject constructor(
    private val basemapsProvider: BasemapsProvider,
    private val dispatcherProvider: DispatcherProvider,
    canUseHiResAerialUseCase: CanUseHiResAerialUseCase,
    employeeUseCase: GetIsCurrentUserEmployeeUseCase,
) : BaseViewModel() {

    val isEmployee = employeeUseCase.getIsCurrentUserEmployee()

    private val _basemaps: MutableStateFlow<Resource<List<Basemap>>> =
        MutableStateFlow(Resource.loading())
    val basemaps: StateFlow<Resource<List<Basemap>>> = _basemaps.asStateFlow()

    /**
     * Starts at a fixed default key and is public and mutable, so callers can write it directly as
     * well as through setCurrentBasemapKey.
     */
    val currentBasemap: MutableStateFlow<String> = MutableStateFlow("mb_outdoors")

    /**
     * With no replay, only collectors active at the moment of an emission receive a reload signal.
     */
    private val _shouldReloadMap = MutableSharedFlow<Boolean>()
    val shouldReloadMap: SharedFlow<Boolean> = _shouldReloadMap.asSharedFlow()

    /**
     * Starts true, so hi-res shows as locked until the entitlement flow first emits; an emission
     * of true sets it to false.
     */
    private val _shouldShowHiResLocked = MutableStateFlow<Boolean>(true)
    val shouldShowHiResLocked: StateFlow<Boolean> = _shouldShowHiResLocked.asStateFlow()

    init {
        canUseHiResAerialUseCase.execute()
            .onEach { hiResAllowed ->
                _shouldShowHiResLocked.update { hiResAllowed.not() }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Calling this again does not reset the state to loading; the previous result stays visible
     * until the new fetch finishes.
     */
    fun loadBasemaps() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val basemapsList = basemapsProvider.getBasemaps()
                _basemaps.value = when {
                    // An empty result is reported as an error rather than as success with no
                    // items, e.g. an empty list from the provider yields
                    // Resource.error(MissingMapInfoException).
                    basemapsList.isEmpty() -> Resource.error(MissingMapInfoException())
                    else -> Resource.success(basemapsList)
                }
            } catch (e: Exception) {
                _basemaps.value = Resource.error(e)
            }
        }
    }

    fun setCurrentBasemapKey(basemapKey: String) {
        // The write runs in a coroutine in viewModelScope, so it is dropped once that scope is
        // cancelled.
        viewModelScope.launch {
            currentBasemap.value = basemapKey
        }
    }

}
