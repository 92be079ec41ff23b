package com.garritix.android.ui.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.di.view.AndroidModule
import com.garritix.android.domain.dashboard.CreateFolderUseCase
import com.garritix.android.domain.dashboard.DeleteFolderUseCase
import com.garritix.android.domain.dashboard.DeleteMapUseCase
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.dashboard.GetDashboardItemsUseCase
import com.garritix.android.domain.dashboard.GetSortOptionsUseCase
import com.garritix.android.domain.dashboard.UpdateSortOptionsUseCase
import com.garritix.android.domain.map.common.CreateMapUseCase
import com.garritix.android.domain.map.edit.SaveMapAsDuplicateUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase
import com.garritix.android.domain.samplemap.GetSampleMapsUseCase
import com.garritix.android.domain.user.GetUserUseCase
import com.garritix.android.helper.setCurrentTeamId
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsPagedAdapter
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel
import com.garritix.android.ui.dashboard.mymaps.DashboardPagingItem
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel
import com.garritix.backend.MapRec
import com.garritix.testing.DataGraph
import com.garritix.testing.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's view models over the data layer as the app's modules build it. */
class DashboardGraph(val data: DataGraph = DataGraph()) {
    init {
        // The team that signing in picks: the account's own.
        data.cache.setCurrentTeamId(data.account.teamId.toLong())
    }

    private val send = SendAnalyticsEventUseCase(data.analytics)
    private val dashboard = data.dashboard
    private val deleteOffline = DeleteOfflineDataUseCase(data.maps, data.offline)

    /** My maps as DashboardMyMapsViewModel_Factory joins it: constructor, then the injected fields. */
    fun myMaps() = DashboardMyMapsViewModel(
        CreateFolderUseCase(dashboard, send), GetDashboardItemsUseCase(dashboard), GetSortOptionsUseCase(data.cache),
        ShareVisibilityUseCase(data.cache), UpdateSortOptionsUseCase(data.cache), DeleteFolderUseCase(dashboard, data.network),
        GetSampleMapsUseCase(data.repositories.provideSampleMapsRepository(data.services.provideSampleMapsService(data.context))),
        SaveMapAsDuplicateUseCase(data.maps, send), AutoSaveMapSyncUseCase(data.context), data.maps, data.dispatchers
    ).apply {
        networkInfoProvider = data.network
        deleteOfflineDataUseCase = deleteOffline
        deleteMapUseCase = DeleteMapUseCase(data.maps, deleteOffline, data.sharedDashboard)
    }

    /** The create-map screen's view model as CreateMapViewModel_Factory joins it, opened from [folder]. */
    fun createMap(folder: Int? = null): CreateMapViewModel = with(data) {
        val android = AndroidModule()
        CreateMapViewModel(
            CreateMapUseCase(analytics, dashboard, maps, network), dispatchers, GetStateUseCase(userPreferences),
            GetUserUseCase(users, userPreferences, network), signOut, send, network,
            android.provideUsStates(context), android.provideUsStateAbbreviations(context),
            SavedStateHandle(mapOf("parentFolder" to folder))
        )
    }

    /** A map of the signed-in account on the backend, in [folder] if given. */
    fun backendMap(name: String, folder: Int? = null) = synchronized(data.server.maps) {
        MapRec((data.server.maps.maps.keys.maxOrNull() ?: 0) + 100, data.account.id, name).also {
            it.folderId = folder
            data.server.maps.maps[it.id] = it
        }
    }
}

/** The rows of the my-maps list as its adapter holds them, fed as DashboardMyMapsPagingCollector feeds it. */
class ShownList(graph: DashboardGraph, items: Flow<PagingData<DashboardPagingItem>>) {
    val adapter = DashboardMyMapsPagedAdapter(graph.data.context, {}, {})

    init {
        graph.data.scope.launch(Dispatchers.Main) { items.collectLatest { adapter.submitData(it) } }
    }

    /** The names shown once the list has been read again, in name order: [expected], unless they stay otherwise. */
    fun names(vararg expected: String): List<String> {
        adapter.refresh()
        runCatching { waitFor { names() == expected.sorted() } }
        return names()
    }

    fun rows(): List<DashboardItemWithOfflineAndSyncInfo> = adapter.snapshot().items.mapNotNull { it.dashboardItem }

    private fun names() = rows().mapNotNull { it.name }.sorted()
}

/** A test of a dashboard job, on its own graph and backend, both stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class DashboardTest {
    protected val graph = DashboardGraph()

    @After
    fun stop() = graph.data.stop()
}
