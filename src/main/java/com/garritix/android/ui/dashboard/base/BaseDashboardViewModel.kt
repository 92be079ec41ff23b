/*
 * Shared view-model logic for dashboard screens: it exposes deletion results as LiveData, the
 * options bottom-sheet state as a StateFlow and a search query, and forwards offline-mode and
 * settings queries to injected providers. Each delete method first sets a loading Resource on the
 * calling thread, then runs its use case on the IO dispatcher and posts the result. The injected
 * lateinit fields must be set before the methods that read them run, or access throws. Map and
 * shared-map deletions report through one LiveData, and both offline-data deletions through
 * another.
 */
package com.garritix.android.ui.dashboard.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.dashboard.DeleteMapUseCase
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class BaseDashboardViewModel(
    protected val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    @Inject
    lateinit var deleteMapUseCase: DeleteMapUseCase

    @Inject
    lateinit var deleteOfflineDataUseCase: DeleteOfflineDataUseCase

    @Inject
    lateinit var getCurrentUserEmailUseCase: GetCurrentUserEmailUseCase

    @Inject
    lateinit var getSettingsUseCase: GetSettingsUseCase

    @Inject
    lateinit var networkInfoProvider: NetworkInfoProvider

    @Inject
    lateinit var signOutUseCase: SignOutUseCase

    /**
     * Written by both deleteOfflineInfo and deleteSharedMapOfflineInfo, so observers see the same
     * loading and result states whichever one started.
     */
    private val _deleteOfflineData = MutableLiveData<Resource<Unit>>()
    val deleteOfflineData: LiveData<Resource<Unit>> get() = _deleteOfflineData

    /**
     * Written by both deleteMap and deleteSharedMap.
     */
    private val _deleteMapEvent = MutableLiveData<Resource<Boolean>>()
    val deleteMapEvent: LiveData<Resource<Boolean>> get() = _deleteMapEvent

    private val _optionsBottomSheet = MutableStateFlow(DashboardItemOptionsConfig())
    val optionsBottomSheet: StateFlow<DashboardItemOptionsConfig> = _optionsBottomSheet.asStateFlow()

    var searchQuery: MutableLiveData<String> =
        MutableLiveData()

    fun shouldFetchFromService() = networkInfoProvider.shouldFetchFromService()

    fun setOfflineMode(isOffline: Boolean) {
        networkInfoProvider.offlineMode = isOffline
    }

    fun toggleOfflineMode() = networkInfoProvider.toggleOfflineMode()

    fun deleteOfflineInfo(mapId: Int) {
        // Setting value directly requires the main thread, so callers must be on it. The coroutine
        // below posts instead because it runs on the IO dispatcher.
        _deleteOfflineData.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            _deleteOfflineData.postValue(deleteOfflineDataUseCase.deleteCachedInfo(mapId))
        }
    }

    fun deleteMap(mapId: Int, toolBoxSlug: String) {
        // Same pattern as deleteOfflineInfo: loading is set synchronously, and the use case result
        // replaces it later via postValue.
        _deleteMapEvent.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            _deleteMapEvent.postValue(deleteMapUseCase.deleteSingleMap(mapId, toolBoxSlug))
        }
    }

    fun updateQuery(query: String) {
        searchQuery.value = query
    }

    fun clearCache() {
        signOutUseCase.clearCache()
    }

    fun deleteSharedMapOfflineInfo(slug: String) {
        _deleteOfflineData.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            _deleteOfflineData.postValue(deleteOfflineDataUseCase.deleteSharedMapCachedInfo(slug))
        }
    }

    fun deleteSharedMap(slug: String) {
        _deleteMapEvent.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            _deleteMapEvent.postValue(deleteMapUseCase.deleteSharedMap(slug))
        }
    }

    fun getShareBaseURL(): String {
        // Yields an empty string when there are no current settings or they hold no share URL.
        return getSettingsUseCase.getCurrentSettings()?.shareBaseURL.orEmpty()
    }

    fun updateDashboardOptionsVisibility(
        isVisible: Boolean,
        myMapsItem: DashboardItemWithOfflineAndSyncInfo? = null,
        sharedMapItem: SharedMapItem? = null,
        isSavedForOffline: Boolean = false,
        hasMaps: Boolean = false,
        isSharedByEmail: Boolean = false
    ) {
        // Replaces the whole config rather than merging, so any argument left out reverts to its
        // default. For example, calling with only isVisible = false also clears both items and
        // resets every flag to false.
        _optionsBottomSheet.update {
            DashboardItemOptionsConfig(
                isVisible = isVisible,
                myMapsItem = myMapsItem,
                sharedMapItem = sharedMapItem,
                hasMaps = hasMaps,
                isSharedByEmail = isSharedByEmail,
                isSavedForOffline = isSavedForOffline
            )
        }
    }

    companion object {
        /**
         * The first load of 40 items equals two pages of 20.
         */
        const val DASHBOARD_ITEMS_PAGE_SIZE: Int = 20
        const val INITIAL_LOAD_SIZE: Int = 40
    }
}
