/*
 * Drives the shared-maps dashboard list: a Pager builds a local paging source from the base
 * class's search query and the current sort pair, and each item is given its offline info on the
 * IO dispatcher before reaching the UI. setup loads the stored sort pair, updateSortOptions saves
 * and replaces it, and loadItems runs fetchSharedMaps while isRefreshing reports progress.
 */
package com.garritix.android.ui.dashboard.share

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.garritix.android.domain.dashboard.GetSharedDashboardItemsUseCase
import com.garritix.android.domain.dashboard.GetSortOptionsUseCase
import com.garritix.android.domain.dashboard.UpdateSortOptionsUseCase
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.ui.dashboard.base.BaseDashboardViewModel
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardShareMapViewModel @Inject constructor(
    private val getSharedDashboardItemsUseCase: GetSharedDashboardItemsUseCase,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val updateSortOptionsUseCase: UpdateSortOptionsUseCase,
    dispatcherProvider: DispatcherProvider
) : BaseDashboardViewModel(dispatcherProvider) {

    /**
     * Sort field and direction read by the paging source factory; defaults to name ascending until
     * setup replaces it with stored options.
     */
    private var dashboardSort = Pair(DashboardSortType.NAME, DashboardSortOrderType.ASCENDING)

    /**
     * Starts true so the UI shows a refresh indicator before the first loadItems finishes.
     */
    private val _isRefreshing = MutableStateFlow(true)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * Paging calls the factory whenever it needs a new source, such as after invalidation, so
     * search text and sort are read at that moment; for example, query "lake" becomes "%lake%".
     * cachedIn keeps loaded pages alive for the life of viewModelScope.
     */
    private val pagedSharedItemsFlow: Flow<PagingData<SharedMapItem>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                // SQL LIKE pattern: matches everything when the query is empty
                val query = searchQuery.value
                getSharedDashboardItemsUseCase.getLocalPagedItems(
                    if (!query.isNullOrBlank()) "%$query%" else "%",
                    getSortOrder(),
                    getSortType()
                )
            }
        ).flow.flowOn(dispatcherProvider.io).cachedIn(viewModelScope)

    val dashboardItemsFlow: Flow<PagingData<SharedMapItem>> =
        pagedSharedItemsFlow.map { pagingData ->
            pagingData.map {
                // The item map runs as a suspend block, so each item's loadOfflineInfo call is
                // moved onto the IO dispatcher.
                withContext(dispatcherProvider.io) {
                    getSharedDashboardItemsUseCase.loadOfflineInfo(it)
                }
            }
        }

    override fun setup() {
        super.setup()
            // If the pager is collected before this runs, the first source uses name ascending.
            dashboardSort = getSortOptionsUseCase.getOptions()
    }

    fun loadItems() {
        _isRefreshing.value = true
        // isRefreshing stays true while fetchSharedMaps runs on IO and becomes false once it
        // returns.
        viewModelScope.launch(dispatcherProvider.io) {
            getSharedDashboardItemsUseCase.fetchSharedMaps()
            _isRefreshing.value = false
        }
    }

    fun getUserEmail(): String {
        return getCurrentUserEmailUseCase.getCurrentUserEmail()
    }

    fun getSortType(): DashboardSortType {
        return dashboardSort.first
    }

    fun getSortOrder(): DashboardSortOrderType {
        return dashboardSort.second
    }

    fun updateSortOptions(type: DashboardSortType, order: DashboardSortOrderType) {
        updateSortOptionsUseCase.updateOptions(type, order)
        // Nothing is invalidated here, so the list reorders only when Paging next creates a
        // source.
        dashboardSort = Pair(type, order)
    }
}
