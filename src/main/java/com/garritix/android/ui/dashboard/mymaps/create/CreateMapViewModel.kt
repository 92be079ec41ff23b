/*
 * Backs a map-creation screen. It loads the user's default US state, lets the user pick another
 * state and creates a map under an optional parent folder read from the saved state. The selected
 * state name in `state` is shared by three paths: it marks the picker entry in getStatesList, it
 * is passed to map creation, and it is turned into an abbreviation for the analytics event.
 * `state` stays empty until fetchUserLocalInfo or newStateSelected sets it. Until then, maps are
 * created with a null state and analytics events are skipped.
 */
package com.garritix.android.ui.dashboard.mymaps.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.map.common.CreateMapUseCase
import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.domain.user.GetUserUseCase
import com.garritix.android.helper.getStateAbbreviation
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.map.view.tool.State
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.model.UserEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateMapViewModel @Inject constructor(
    private val createMapUseCase: CreateMapUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getStateUseCase: GetStateUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val networkInfoProvider: NetworkInfoProvider,
    @Named("US_STATES")
    val usStates: Array<String>,
    @Named("US_STATES_ABBREVIATIONS")
    private val usStateAbbreviations: Array<String>,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _userEntity = MutableLiveData<Resource<UserEntity>>()
    val userEntity: LiveData<Resource<UserEntity>> get() = _userEntity
    private val _state = MutableLiveData<String>()
    val state: LiveData<String> get() = _state
    private var _newMapEntityStatus = MutableLiveData<Resource<MapEntity>>()
    val newMapEntityStatus: LiveData<Resource<MapEntity>> get() = _newMapEntityStatus
    private val _showCreateMapLoading = MutableStateFlow(false)
    val showCreateMapLoading: StateFlow<Boolean> = _showCreateMapLoading.asStateFlow()

    /**
     * Read from the handle on every access, so it is null when no "parentFolder" entry exists;
     * that null goes unchanged into createMapAndDashboardItem.
     */
    private val parentFolder: Int?
        get() = savedStateHandle.get<Int>("parentFolder")

    fun fetchUserLocalInfo() {
        viewModelScope.launch(dispatcherProvider.io) {
            val userResource = getUserUseCase.execute(false)
            // Nothing is posted when the lookup fails or yields no user, so both userEntity and
            // state keep their previous values.
            if (userResource.succeeded() && userResource.value != null) {
                val stateId = userResource.value!!.defaultState
                val defaultState = getStateUseCase.execute(stateId)
                _userEntity.postValue(userResource)
                // Falls back to "Texas" when the default state is null or its name matches no
                // entry in usStates; postValue is required because this runs on the io dispatcher.
                _state.postValue(usStates.firstOrNull { it == defaultState?.name } ?: "Texas")
            }
        }
    }

    fun newStateSelected(stateName: String) {
        // Sets the value directly rather than posting it, so callers must be on the main thread.
        _state.value = stateName
    }

    fun createMap(name: String) {
        // Loading is set synchronously before the coroutine starts, so observers see it before the
        // posted result replaces it.
        _newMapEntityStatus.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            val result = createMapUseCase.createMapAndDashboardItem(
                name,
                parentFolder,
                state.value
            )
            _newMapEntityStatus.postValue(result)
        }
    }

    fun clearCache() {
        signOutUseCase.clearCache()
    }

    fun isOnline(): Boolean = networkInfoProvider.shouldFetchFromService()

    /**
     * Builds new State objects in usStates order on each call; only the item whose name equals the
     * current selection is marked, for example only "Ohio" when "Ohio" is selected.
     */
    fun getStatesList(): List<State> = usStates.map {
        State(it).apply {
            if (name == state.value) {
                isSelected = true
            }
        }
    }

    fun showCreateMapLoading(shouldShow: Boolean) {
        _showCreateMapLoading.value = shouldShow
    }

    /**
     * Null when no state is selected; otherwise the shared helper converts the name using both the
     * names list and the abbreviations list.
     */
    private fun getCurrentStateAbbreviation(): String? = _state.value?.let {
        it.getStateAbbreviation(usStates.toList(), usStateAbbreviations.toList())
    }

    fun sendCreateMapEvent(
        id: Int,
        createMapPath: AnalyticsEvent.MapEditMapCreated.CreateMapPath
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            // When no abbreviation is available the event is silently not sent.
            getCurrentStateAbbreviation()?.let {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent.MapEditMapCreated(
                        id,
                        it,
                        createMapPath
                    )
                )
            }
        }
    }
}
