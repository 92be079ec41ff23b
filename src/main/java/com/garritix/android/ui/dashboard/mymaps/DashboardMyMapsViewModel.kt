/*
 * Backs the "my maps" dashboard screen: it pages local dashboard items from a source that reads
 * the current search query, sort, offline filter and folder path each time a new source is
 * created. It also refreshes remote items to count the maps and keeps a folder navigation stack.
 * It resolves map sync conflicts through dialog choices, exposing results as LiveData, a StateFlow
 * of UI state and SharedFlow events. setup must run first, because it loads the saved sort options
 * and clears the path before the first remote fetch. A click mutex is locked when a dialog option
 * is chosen and unlocked when the chosen action ends, and item clicks are ignored while it is
 * held.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.map
import com.garritix.android.R
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.domain.dashboard.CreateFolderUseCase
import com.garritix.android.domain.dashboard.DeleteFolderUseCase
import com.garritix.android.domain.dashboard.GetDashboardItemsUseCase
import com.garritix.android.domain.dashboard.GetSortOptionsUseCase
import com.garritix.android.domain.dashboard.UpdateSortOptionsUseCase
import com.garritix.android.domain.map.edit.SaveMapAsDuplicateUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase
import com.garritix.android.domain.samplemap.GetSampleMapsUseCase
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.failed
import com.garritix.android.repository.core.succeeded
import com.garritix.android.repository.network.FetchDashboardItemsException
import com.garritix.android.ui.dashboard.CurrentFolderInfo
import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel
import com.garritix.common.provider.DispatcherProvider
import com.garritix.network.service.connectivity.NoConnectivityException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Sort, filter and folder state are plain vars read inside the paging source factory, so changing
 * them affects the list only once a new paging source is created.
 */
@Suppress("TooManyFunctions")
class DashboardMyMapsViewModel @Inject constructor(
    private val createFolderUseCase: CreateFolderUseCase,
    private val getDashboardItemsUseCase: GetDashboardItemsUseCase,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val sharedVisibilityUseCase: ShareVisibilityUseCase,
    private val updateSortOptionsUseCase: UpdateSortOptionsUseCase,
    private val deleteFolderUserCase: DeleteFolderUseCase,
    private val getSampleMapUseCase: GetSampleMapsUseCase,
    private val saveMapAsDuplicateUseCase: SaveMapAsDuplicateUseCase,
    private val autoSaveMapSyncUseCase: AutoSaveMapSyncUseCase,
    private val mapProvider: MapProvider,
    dispatcherProvider: DispatcherProvider,
) : BaseDashboardViewModel(dispatcherProvider) {

    /**
     * Only decides which empty state handleEmptyState emits; unlike isOfflineFilterEnabled, the
     * paging source never reads it.
     */
    var isCachedMapFilterEnabled = false
    var isOfflineFilterEnabled = false
    /**
     * Navigation stack of opened folders. The last entry is the current folder, and an empty list
     * means the root. setup and toRootFolder replace it with a fresh list.
     */
    private var folderPath = mutableListOf<DashboardItemWithOfflineAndSyncInfo>()
    /**
     * Default used until setup loads the saved options.
     */
    private var dashboardSort: Pair<DashboardSortType, DashboardSortOrderType> =
        Pair(DashboardSortType.NAME, DashboardSortOrderType.ASCENDING)
    private val _currentFolder = MutableLiveData<DashboardItemWithOfflineAndSyncInfo>()
    private val _isSelectedMapCached = MutableLiveData<Resource<Int>>()
    /**
     * Toast streams hold their last message until clearToast or clearStatusToast sets null, so an
     * observer that attaches again does not show the same toast twice.
     */
    private val _showToastNotification = MutableLiveData<Int?>()
    private val _showToastStatus = MutableLiveData<Int?>()
    private val _mapCountUpdated = MutableLiveData<Int>()
    private val _deleteFolder = MutableLiveData<Resource<Boolean>>()
    /**
     * Single state object for sample maps, the conflict dialog, the delete dialog and sample-map
     * visibility; every change goes through update with copy.
     */
    private val _uiState = MutableStateFlow(DashboardMyMapsUIState())
    /**
     * These shared flows use the default of no replay, so an event emitted while nothing collects
     * is dropped.
     */
    private val _emptyState = MutableSharedFlow<EmptyState>()
    private val _selectedMap = MutableSharedFlow<DashboardItemWithOfflineAndSyncInfo>()
    private val _mapOpenError = MutableSharedFlow<Int>()

    val currentFolder: LiveData<DashboardItemWithOfflineAndSyncInfo> get() = _currentFolder
    val isSelectedMapCached: LiveData<Resource<Int>> get() = _isSelectedMapCached
    val showToastNotification: LiveData<Int?> get() = _showToastNotification
    val showToastStatus: LiveData<Int?> get() = _showToastStatus
    val mapCountUpdated: LiveData<Int> get() = _mapCountUpdated
    val deleteFolder: LiveData<Resource<Boolean>> get() = _deleteFolder
    val uiState: StateFlow<DashboardMyMapsUIState> get() = _uiState
    val emptyState: SharedFlow<EmptyState> = _emptyState
    val selectedMap: SharedFlow<DashboardItemWithOfflineAndSyncInfo> = _selectedMap.asSharedFlow()
    val mapOpenError: SharedFlow<Int> = _mapOpenError.asSharedFlow()
    /**
     * Both getters read dashboardSort, so they always reflect the last setup or updateSortOptions
     * call.
     */
    val sortType: DashboardSortType get() = dashboardSort.first
    val sortOrder: DashboardSortOrderType get() = dashboardSort.second

    /**
     * Local dashboard items as [PagingData], filtered by the current search query, sort options,
     * offline filter and folder.
     * */
    private val pagedDashboardItemsFlow: Flow<PagingData<DashboardItemWithOfflineAndSyncInfo>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 40,
        ),
        pagingSourceFactory = {
            if (searchQuery.value.isNullOrBlank()) {
                // With a blank or null query a bare "%" pattern is passed; otherwise the query is
                // wrapped, e.g. "park" becomes "%park%". The folder argument is the id of the last
                // folder on the stack, or null at the root.
                getDashboardItemsUseCase.getLocalPagedItems(
                    "%",
                    sortOrder,
                    sortType,
                    isOfflineFilterEnabled,
                    if (folderPath.isNotEmpty()) folderPath.last().id else null,
                )
            } else {
                getDashboardItemsUseCase.getLocalPagedItems(
                    "%${searchQuery.value}%",
                    sortOrder,
                    sortType,
                    isOfflineFilterEnabled,
                    if (folderPath.isNotEmpty()) folderPath.last().id else null,
                )
            }
        },
    ).flow.flowOn(dispatcherProvider.io)
        .cachedIn(viewModelScope)

    // Each item is expanded into its tree; the root folder also gets a footer item
    val dashboardItemsFlow: Flow<PagingData<DashboardPagingItem>> = combine(
        pagedDashboardItemsFlow
            .map { pagingData ->
                pagingData.map {
                    // Each item is expanded through buildTree on the IO dispatcher as its page
                    // arrives, so tree building stays off the main thread.
                    DashboardPagingItem(
                        dashboardItem = withContext(dispatcherProvider.io) {
                            getDashboardItemsUseCase.buildTree(it)
                        },
                    )
                }
            },
        flowOf(DashboardPagingItem(dashboardItem = null)),
    ) { pagingData, footer ->
        if (!isRootFolder()) {
            pagingData
        } else {
            pagingData.insertFooterItem(
                terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                item = footer,
            )
        }
    }

    /**
     * Locked by onDialogOptionSelected and released by emitSelectedMap or maybeUnlockMutex;
     * onItemSelected checks it to drop clicks while a conflict choice is still running.
     */
    private val clickHandlerMutex = Mutex()

    /**
     * Restores the saved sort and resets navigation to the root before fetching remote items.
     */
    override fun setup() {
        super.setup()
        dashboardSort = getSortOptionsUseCase.getOptions()
        folderPath = mutableListOf()
        fetchDashboardItems()
    }

    /**
     * Success and error both pass result.value to updateMapCount, so an error carrying partial
     * items still updates the count. Only the two listed exception types trigger the error toast,
     * and other statuses are ignored.
     */
    fun fetchDashboardItems() {
        viewModelScope.launch {
            val result = getDashboardItemsUseCase.getRemoteDashboardItems()
            when (result.status) {
                ResourceStatus.SUCCESS -> updateMapCount(result.value)
                ResourceStatus.ERROR -> {
                    updateMapCount(result.value)
                    when (result.error) {
                        is NoConnectivityException -> showNoConnectivityDashboardError()
                        is FetchDashboardItemsException -> showNoConnectivityDashboardError()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Without connectivity the error toast is suppressed when offline mode is on and shown
     * otherwise.
     */
    private fun showNoConnectivityDashboardError() {
        val isOfflineMode = networkInfoProvider.isOfflineModeFlow.value
        if (isOfflineMode) {
            // Do nothing
        } else {
            _showToastStatus.postValue(R.string.error_getting_maps)
        }
    }

    /**
     * pathSize comes from the stack, but folderId comes from the LiveData. Because select and
     * navigation use postValue, folderId can still hold the previous folder right after a change.
     */
    fun getCurrentFolderInfo(): CurrentFolderInfo {
        return CurrentFolderInfo(
            pathSize = folderPath.size,
            folderId = currentFolder.value?.id,
        )
    }

    /**
     * Pushes onto the stack and announces the new current folder.
     */
    fun selectFolder(folder: DashboardItemWithOfflineAndSyncInfo) {
        folderPath.add(folder)
        _currentFolder.postValue(folder)
    }

    fun toParentFolder() {
        // At the root removeLastOrNull does nothing and null is posted again, so calling this from
        // the root is harmless.
        folderPath.removeLastOrNull()
        _currentFolder.postValue(folderPath.lastOrNull())
    }

    fun toRootFolder() {
        folderPath = mutableListOf()
        _currentFolder.postValue(null)
    }

    /**
     * Uses the LiveData value rather than folderPath, so it follows the posted folder, not the
     * stack.
     */
    private fun isRootFolder() = currentFolder.value == null

    fun clearToast() {
        _showToastNotification.value = null
    }

    /**
     * @return True if user is authenticated. False otherwise.
     */
    fun isAuthUser(): Boolean {
        return !sharedVisibilityUseCase.isUserNotLoggedIn()
    }

    /**
     * The folder is created under the current folder, or with a null parent at the root. Only a
     * success with a non-null value shows a toast; failures are silent.
     */
    fun createFolder(name: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val flow = createFolderUseCase.createFolder(name, folderPath.lastOrNull()?.id)
            if (flow.succeeded() && flow.value != null) {
                _showToastNotification.postValue(R.string.folder_successfully_created)
            }
        }
    }

    /**
     * Saves the choice and updates memory; the list reorders only when the paging source is next
     * created.
     */
    fun updateSortOptions(
        type: DashboardSortType,
        order: DashboardSortOrderType,
    ) {
        updateSortOptionsUseCase.updateOptions(type, order)
        dashboardSort = Pair(type, order)
    }

    fun clearUpdateMapsAmountEvent() {
        _mapCountUpdated.value = null
    }

    /**
     * Counts only MAP items, e.g. 5 items of which 3 are maps and 2 are folders post 3. A null
     * list posts nothing and keeps the previous count.
     */
    private fun updateMapCount(items: List<DashboardItem>?) {
        items?.let { _ ->
            val mapCount = items.count { item -> item.type == DashboardItemType.MAP }
            _mapCountUpdated.postValue(mapCount)
        }
    }

    fun deleteFolder(folderId: Int) {
        // Loading is set synchronously, so this must be called on the main thread; results are
        // then posted from the IO coroutine.
        _deleteFolder.value = com.garritix.android.repository.core.Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            val result = deleteFolderUserCase.deleteFolder(folderId)
            // A failure with a null error, or a success with a null value, posts nothing, and the
            // state stays at loading.
            if (result.failed() && result.error != null) {
                _deleteFolder.postValue(Resource.error(result.error))
            } else if (result.succeeded() && result.value != null) {
                _deleteFolder.postValue(result)
                _showToastNotification.postValue(R.string.folder_successfully_removed)
            }
        }
    }

    fun clearStatusToast() {
        _showToastStatus.value = null
    }

    /**
     * Loading is shown at once; the use case result, success or error, then replaces it whole.
     */
    fun getSampleMaps() {
        _uiState.update { currentState ->
            currentState.copy(sampleMapsResource = Resource.loading())
        }
        viewModelScope.launch(dispatcherProvider.io) {
            val result = getSampleMapUseCase.getSampleMaps()
            _uiState.update { currentState -> currentState.copy(sampleMapsResource = result) }
        }
    }

    fun showOrHideSampleMaps(shouldShowSampleMaps: Boolean = false) {
        // Sample maps are shown only at the root, and calling with the default false hides them.
        val shouldShow = shouldShowSampleMaps && isRootFolder()
        _uiState.update { it.copy(showSampleMaps = shouldShow) }
    }

    fun handleEmptyState(resetEmptyState: Boolean = false) {
        viewModelScope.launch {
            // The checks run in order, and the first match wins. For example, searching "trail"
            // inside a folder gives the search state with message "trail", not the folder state.
            // Only the final fallback also turns on sample maps.
            val emptyStateView = when {
                resetEmptyState -> EmptyState("Empty state none")
                searchQuery.value?.isNotBlank() == true -> {
                    EmptyState(
                        type = "Empty state search",
                        message = searchQuery.value ?: "",
                    )
                }
                currentFolder.value != null -> {
                    EmptyState(type = "Empty state folder")
                }
                isCachedMapFilterEnabled -> {
                    EmptyState(type = "Empty cached maps")
                }
                else -> {
                    showOrHideSampleMaps(shouldShowSampleMaps = true)
                    EmptyState("Empty state none")
                }
            }
            _emptyState.emit(emptyStateView)
        }
    }

    fun showDeleteDashboardItemDialog(shouldShow: Boolean, item: DashboardItemWithOfflineAndSyncInfo? = null) {
        // Stores the flag and the item as one pair, so hiding can leave the item null.
        _uiState.update { currentState -> currentState.copy(showDeleteDashboardItemEntityDialog = shouldShow to item) }
    }

    fun onItemSelected(item: DashboardItemWithOfflineAndSyncInfo) {
        // While a conflict choice is running, further clicks are dropped, not queued.
        if (clickHandlerMutex.isLocked) return
        when {
            item.hasConflict -> onClickedMapHasConflict(item)
            // A map that is not saved for offline cannot be opened when shouldFetchFromService is
            // false, so an error event is emitted instead.
            !shouldFetchFromService() && !item.offlineInfo.savedForOffline -> {
                viewModelScope.launch {
                    _mapOpenError.emit(R.string.error_connect_to_open_map)
                }
            }
            else -> emitSelectedMap(item)
        }
    }

    private fun onClickedMapHasConflict(dashboardItem: DashboardItemWithOfflineAndSyncInfo) {
        viewModelScope.launch {
            // Opening the outdated-map dialog is the only outcome; the map is not emitted until
            // the user picks an option.
            _uiState.update { currentState ->
                currentState.copy(dialogType = DashboardMyMapsDialogType.ShowMapOutdatedDialog(dashboardItem))
            }
        }
    }

    fun onKeepRemoteChanges(dashboardItem: DashboardItemWithOfflineAndSyncInfo) {
        onDialogOptionSelected()
        viewModelScope.launch {
            // If the remote map cannot be fetched, the mutex is released and the coroutine ends
            // without an error event or an opened map.
            val mapEntity = mapProvider.fetchMap(dashboardItem.id, dashboardItem.toolboxSlug ?: "")
                ?: run {
                    maybeUnlockMutex()
                    return@launch
                }

            // The remote copy is saved locally before the conflict flag is cleared and the map is
            // opened; emitSelectedMap releases the mutex.
            mapProvider.saveMapLocally(mapEntity)
            maybeClearMapConflict(mapId = dashboardItem.id)

            emitSelectedMap(dashboardItem)
        }
    }

    fun onSaveMapAsNew(dashboardItem: DashboardItemWithOfflineAndSyncInfo) {
        onDialogOptionSelected()
        viewModelScope.launch {
            val mapId = dashboardItem.id

            // The duplicate is created first. The original is then refetched and saved locally, so
            // its local copy matches the remote one.
            saveMapAsDuplicateUseCase.saveMapAsDuplicate(mapId, dashboardItem.parentDashboardItem)

            val mapEntity = mapProvider.fetchMap(mapId, dashboardItem.toolboxSlug ?: "")
            if (mapEntity == null) {
                _mapOpenError.emit(R.string.error_connect_to_open_map)
                maybeUnlockMutex()
                return@launch
            }

            mapProvider.saveMapLocally(mapEntity)
            // Refreshes the remote list so the new duplicate can appear; its result is ignored,
            // and the map count is not updated here.
            getDashboardItemsUseCase.getRemoteDashboardItems()

            maybeClearMapConflict(mapId = mapId)
            // This path never emits selectedMap, so no map is opened and the mutex must be
            // released here.
            maybeUnlockMutex()
        }
    }

    fun onOverrideWithLocalChanges(dashboardItem: DashboardItemWithOfflineAndSyncInfo) {
        onDialogOptionSelected()
        viewModelScope.launch {
            // shouldOverwrite pushes the local edits over the remote version; the map keeps the choice, so that
            // MapSyncManager's own sync of it (one unique work per map, REPLACE) overwrites too.
            mapProvider.setShouldOverwriteRemoteWithLocal(dashboardItem.id, true)
            autoSaveMapSyncUseCase.execute(dashboardItem.id, shouldOverwrite = true)

            // The conflict flag is cleared only after the sync call returns, and then the map is
            // opened.
            maybeClearMapConflict(mapId = dashboardItem.id)

            emitSelectedMap(dashboardItem)
        }
    }

    /**
     * Runs in its own coroutine, and callers do not wait for it to finish.
     */
    internal fun maybeClearMapConflict(mapId: Int) {
        viewModelScope.launch {
            mapProvider.setMapHasConflict(mapId, hasConflict = false)
        }
    }

    /**
     * The mutex is released only after the event is emitted, which ends the click block.
     */
    internal fun emitSelectedMap(dashboardItem: DashboardItemWithOfflineAndSyncInfo) {
        viewModelScope.launch {
            _selectedMap.emit(dashboardItem)
            maybeUnlockMutex()
        }
    }

    internal fun maybeUnlockMutex() {
        // The isLocked check matters because unlocking a Mutex that is not locked throws
        // IllegalStateException.
        if (clickHandlerMutex.isLocked) clickHandlerMutex.unlock()
    }

    /**
     * The dialog closes at once, and the lock, taken in a coroutine, keeps item clicks blocked
     * until the chosen action releases it.
     */
    private fun onDialogOptionSelected() {
        viewModelScope.launch { clickHandlerMutex.lock() }
        _uiState.update { currentState -> currentState.copy(dialogType = null) }
    }
}
