/*
 * Tracks the offline-download state of a map and exposes it to observers as LiveData.
 * startMapDownload marks the status as loading, collects the download flow and posts each progress
 * resource. A completed status is stored through saveDownloadedMapInfoUseCase before success or
 * error is posted. Cancel, finish and clear reset the status to null, and isDownloadingMap reads
 * this same status, so it also decides whether refresh, cancel and the connection message do
 * anything. All work is launched on a replaceable scope, and the switch-to-offline event moves
 * from loading to success(true) or success(false).
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.exception.OfflineSaveException
import com.garritix.android.domain.map.offline.DownloadCancelledByUserException
import com.garritix.android.domain.map.offline.DownloadMapUseCase
import com.garritix.android.domain.map.offline.SaveDownloadedMapInfoUseCase
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase
import com.garritix.android.helper.value
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.isLoading
import com.garritix.android.repository.core.succeeded
import com.garritix.android.repository.network.OfflineManagerProvider
import com.garritix.common.models.CommonResource
import com.garritix.common.models.succeeded
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class OfflineVMDelegateImpl internal constructor(
    private val deleteOfflineDataUseCase: DeleteOfflineDataUseCase,
    private val downloadMapUseCase: DownloadMapUseCase,
    private val showConnectionMessageUseCase: ShowConnectionMessageUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getMapUseCase: GetMapUseCase,
    private val offlineManagerProvider: OfflineManagerProvider,
    private val saveDownloadedMapInfoUseCase: SaveDownloadedMapInfoUseCase
) : OfflineVMDelegate {

    companion object {
        /**
         * The banner stays visible for 5000 ms, that is 5 seconds, per call to
         * scheduleDownloadBanner.
         */
        private const val DOWNLOAD_BANNER_DURATION = 5000L
    }

    private val _offlineMapStatus = MutableLiveData<Resource<OfflineDownloadStatus>>()
    override val offlineMapStatus: LiveData<Resource<OfflineDownloadStatus>> get() = _offlineMapStatus

    private val _deleteOfflineData: MutableLiveData<Resource<Unit>> = MutableLiveData()
    override val deleteOfflineData: LiveData<Resource<Unit>> get() = _deleteOfflineData

    private val _downloadBanner = MutableLiveData<Boolean>()
    override val downloadBanner: LiveData<Boolean> get() = _downloadBanner

    private val _eventSaveMapToOfflineMode = MutableLiveData<Resource<Boolean>>()
    override val eventSaveMapToOfflineMode: LiveData<Resource<Boolean>>
        get() = _eventSaveMapToOfflineMode

    /**
     * Set by startMapDownload, cancelled by cancelSaveForOfflineDownload and set back to null by
     * mapDownloadCanceled, which does not cancel it.
     */
    override var downloadJob: Job? = null
    override var offLineLayers: List<String>? = null

    private val _savedLayers = MutableLiveData<List<String>>()

    override val savedLayers: LiveData<List<String>> get() = _savedLayers

    /**
     * Overwritten by each startMapDownload call and true until the first one.
     */
    override var isSavingFromDrawer = true

    // Replacing the scope cancels the previous one.
    private var offlineVMDelegateScope = CoroutineScope(dispatcherProvider.main)
        set(value) {
            // The old scope is cancelled before it is replaced, so any coroutine already launched
            // on it, including on the default main scope, stops.
            offlineVMDelegateScope.cancel()
            field = value
        }

    override fun setupOfflineVMDelegateScope(scope: CoroutineScope) {
        offlineVMDelegateScope = scope
    }

    override fun deleteOfflineData(mapEntity: MapEntity) {
        offlineVMDelegateScope.launch {
            // For a map not saved for offline nothing is emitted, not even loading, so observers
            // see no change.
            if (mapEntity.savedForOffline) {
                // Set with value while still on the scope's thread, and the result is posted with
                // postValue because it is produced on the io dispatcher.
                _deleteOfflineData.value = Resource.loading()
                withContext(dispatcherProvider.io) {
                    val result = deleteOfflineDataUseCase.deleteCachedInfo(mapEntity.id)
                    _deleteOfflineData.postValue(result)
                }
            }
        }
    }

    override suspend fun onDownloadFlowCompleted(
        status: OfflineDownloadStatus,
        mapEntity: MapEntity
    ) {
        // Reached from startMapDownload on the io dispatcher, which is why both outcomes use
        // postValue.
        val result = saveDownloadedMapInfoUseCase.execute(mapEntity, status)

        if (result.succeeded()) {
            _offlineMapStatus.postValue(Resource.success(status))
        } else {
            // A failed result that is not a CommonResource.Error, or that has no throwable, is
            // reported as a new OfflineSaveException.
            val error = (result as? CommonResource.Error)?.throwable ?: OfflineSaveException()
            _offlineMapStatus.postValue(Resource.error(error))
        }
    }

    override fun startMapDownload(
        isFromDrawer: Boolean,
        mapEntity: MapEntity,
        bounds: List<LandIdPoint>,
        zoom: Double
    ) {
        isSavingFromDrawer = isFromDrawer
        // Set synchronously so that isDownloadingMap is already true before the launched coroutine
        // starts collecting.
        _offlineMapStatus.value = Resource.loading()

        downloadJob = offlineVMDelegateScope.launch {
            try {
                downloadMapUseCase.downloadMap(mapEntity, bounds, zoom)
                    .collect { resource ->
                        when {
                            // Only a status marked completed is saved; every other resource,
                            // including the progress steps, is passed through unchanged.
                            resource.value?.completed == true -> {
                                withContext(dispatcherProvider.io) {
                                    // The value is non-null here because the branch condition has
                                    // just compared it with true.
                                    onDownloadFlowCompleted(resource.value!!, mapEntity)
                                }
                            }

                            else -> {
                                _offlineMapStatus.postValue(resource)
                            }
                        }
                    }
            } catch (ex: Exception) {
                Timber.e(ex)
                // Failures other than cancellation are posted here, and any failure from the
                // region cancel below is posted by `cancelDownload` itself.
                if (ex !is CancellationException) {
                    _offlineMapStatus.postValue(Resource.error(ex))
                }
                // Runs for every exception, including a cancellation caused by
                // cancelSaveForOfflineDownload, so a user cancel can reach cancelDownloadRegion
                // twice.
                cancelDownload(mapEntity)
            }
        }
    }

    override fun cancelSaveForOfflineDownload(
        mapEntity: MapEntity,
        onDownloadMapCancelled: () -> Unit
    ) {
        offlineVMDelegateScope.launch {
            // This does nothing unless the status is loading, and in that case
            // onDownloadMapCancelled is not invoked.
            if (isDownloadingMap) {
                downloadJob?.cancel(DownloadCancelledByUserException())
                withContext(dispatcherProvider.io) {
                    cancelDownload(mapEntity)
                }
                // Runs after the region cancel returns, back on the scope's own dispatcher, to
                // reset the job, the event and the status.
                mapDownloadCanceled(mapEntity, onDownloadMapCancelled)
            }
        }
    }

    override suspend fun cancelDownload(mapEntity: MapEntity) {

        try {
            // The region is identified by the map id as a string together with the slug.
            offlineManagerProvider.cancelDownloadRegion(
                mapEntity.id.toString(),
                mapEntity.slug.value()
            )
        } catch (e: Exception) {
            // The error is posted rather than rethrown, so callers such as
            // cancelSaveForOfflineDownload go on to reset state.
            _offlineMapStatus.postValue(Resource.error(e))
        }
    }

    /**
     * Follows the last status that was set: loading from startMapDownload, then progress
     * resources, then null after finish, cancel or clear.
     */
    override val isDownloadingMap: Boolean get() = offlineMapStatus.value.isLoading()

    override fun startEventSwitchToOffline() {
        // Uses postValue, so it can be called from any thread, unlike the other event setters.
        _eventSaveMapToOfflineMode.postValue(Resource.loading())
    }

    override fun cancelEventSwitchToOffline() {
        _eventSaveMapToOfflineMode.value = Resource.success(false)
    }

    override suspend fun scheduleDownloadBanner() {
        // Uses setValue, so it must run on the main thread; if the caller is cancelled during the
        // delay, the banner stays true.
        _downloadBanner.value = true
        delay(DOWNLOAD_BANNER_DURATION)
        _downloadBanner.value = false
    }

    override fun clearDownloadEvent() {
        // Observers see null and then success(false), so the event ends as success(false), not
        // null.
        _eventSaveMapToOfflineMode.value = null
        _offlineMapStatus.value = null
        cancelEventSwitchToOffline()
    }

    override fun mapDownloadFinished(mapEntity: MapEntity, onDownloadMapFinished: () -> Unit) {
        offlineVMDelegateScope.launch {
            // Mutates the caller's entity in place.
            mapEntity.updatedAt = ZonedDateTime.now()
            // The event is ended first, and the callback runs only after the 5 s banner has been
            // hidden.
            endEventSwitchToOffline()
            _offlineMapStatus.value = null
            scheduleDownloadBanner()
            onDownloadMapFinished()
        }
    }

    override fun mapDownloadCanceled(mapEntity: MapEntity, onDownloadMapCancelled: () -> Unit) {
        downloadJob = null
        mapEntity.updatedAt = ZonedDateTime.now()
        cancelEventSwitchToOffline()
        _offlineMapStatus.value = null
        onDownloadMapCancelled()
    }

    override fun endEventSwitchToOffline() {
        // If startEventSwitchToOffline left LOADING, this gives success(true); after a clear or a
        // cancel, the previous value is success(false), so this gives success(false).
        _eventSaveMapToOfflineMode.value =
            Resource.success(eventSaveMapToOfflineMode.value?.status == ResourceStatus.LOADING)
    }

    override suspend fun shouldShowOfflineModeMessage(isOfflineMode: Boolean): Boolean {
        var shouldShowOfflineModeMessage = false
        // While a download is loading the result is false without asking the use case.
        if (!isDownloadingMap) {
            shouldShowOfflineModeMessage = showConnectionMessageUseCase.shouldShowMessage(
                isOfflineMode
            )
        }
        return shouldShowOfflineModeMessage
    }

    override fun updateMapOfflineInfo(mapEntity: MapEntity, info: MapOfflineInfo) {
        // Copies the four offline fields onto the caller's entity in place.
        mapEntity.apply {
            offlineData = info.offlineData
            offlineRegionLocation = info.offlineRegionLocation
            savedForOffline = info.savedForOffline
            savedOfflineLayers = info.savedOfflineLayers
        }
    }

    // When no layers have been set, reading gives an empty list instead of null.
    override var offlineLayers: List<String>
        get() = this.offLineLayers ?: emptyList()
        set(layers) {
            this.offLineLayers = layers
        }

    override fun isMapSavedForOffline(mapEntity: MapEntity): Boolean {
        return mapEntity.savedForOffline
    }

    override fun refreshMapOfflineInfo(mapEntity: MapEntity) {
        mapEntity.slug?.let { slug ->
            if (!isDownloadingMap) {
                offlineVMDelegateScope.launch(dispatcherProvider.io) {
                    val offlineInfo = getMapUseCase.getMapOfflineData(slug)
                    // A failure or a null value leaves the entity unchanged.
                    if (offlineInfo.succeeded() && offlineInfo.value != null) {
                        // Switches to main before mutating the entity, which the other methods
                        // also touch from the scope's thread.
                        withContext(dispatcherProvider.main) {
                            updateMapOfflineInfo(mapEntity, offlineInfo.value)
                        }
                    }
                }
            }
        }
    }

    override fun getSavedLayers(mapEntity: MapEntity) {
        offlineVMDelegateScope.launch(dispatcherProvider.io) {
            val savedLayers = getMapUseCase.getSavedLayers(mapEntity.id)
            // Posted because this runs on the io dispatcher.
            _savedLayers.postValue(savedLayers)
        }
    }
}
