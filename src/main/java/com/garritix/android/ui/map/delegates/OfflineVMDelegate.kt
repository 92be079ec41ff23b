/*
 * Declares the offline-map contract a map view model delegates to. It exposes LiveData streams for
 * saving a map for offline mode, deleting offline data, saved layers, download status and a
 * download banner. It also has calls to start, cancel, finish and delete downloads for a
 * MapEntity. The scope comes from setupOfflineVMDelegateScope, and the current download can be
 * held in a Job slot.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface OfflineVMDelegate {
    val eventSaveMapToOfflineMode: LiveData<Resource<Boolean>>
    val deleteOfflineData: LiveData<Resource<Unit>>
    val savedLayers: LiveData<List<String>>
    val offlineMapStatus: LiveData<Resource<OfflineDownloadStatus>>
    val downloadBanner: LiveData<Boolean>
    var isSavingFromDrawer: Boolean
    val isDownloadingMap: Boolean
    /**
     * Mutable, nullable Job slot, where null means no job is stored.
     */
    var downloadJob: Job?
    var offLineLayers: List<String>?
    var offlineLayers: List<String>
    fun clearDownloadEvent()
    fun startEventSwitchToOffline()
    fun cancelEventSwitchToOffline()
    fun endEventSwitchToOffline()
    fun isMapSavedForOffline(mapEntity: MapEntity): Boolean
    fun getSavedLayers(mapEntity: MapEntity)
    fun updateMapOfflineInfo(mapEntity: MapEntity, info: MapOfflineInfo)
    fun setupOfflineVMDelegateScope(scope: CoroutineScope)
    /**
     * This and the other suspend members must be called from a coroutine, while the cancel and
     * finish calls that take a lambda are plain functions.
     */
    suspend fun onDownloadFlowCompleted(status: OfflineDownloadStatus, mapEntity: MapEntity)
    suspend fun shouldShowOfflineModeMessage(isOfflineMode: Boolean): Boolean
    fun refreshMapOfflineInfo(mapEntity: MapEntity)
    fun startMapDownload(
        isFromDrawer: Boolean,
        mapEntity: MapEntity,
        bounds: List<LandIdPoint>,
        zoom: Double
    )

    fun mapDownloadCanceled(mapEntity: MapEntity, onDownloadMapCancelled: () -> Unit)
    fun deleteOfflineData(mapEntity: MapEntity)
    fun mapDownloadFinished(mapEntity: MapEntity, onDownloadMapFinished: () -> Unit)
    fun cancelSaveForOfflineDownload(mapEntity: MapEntity, onDownloadMapCancelled: () -> Unit)
    suspend fun cancelDownload(mapEntity: MapEntity)
    suspend fun scheduleDownloadBanner()
}
