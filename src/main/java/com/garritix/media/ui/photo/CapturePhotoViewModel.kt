/*
 * Holds the state of a photo-capture screen. Photos taken with CameraX or picked from a gallery
 * are turned into items by ProcessAndSavePhotoUseCase and appended to one StateFlow, with
 * isPhotoProcessing raised while that work runs. Navigation arguments from SavedStateHandle cap
 * how many photos may be added and label analytics events. Pinch zoom takes effect only after
 * setCamera supplies a Camera, whose reported range bounds every later change. onDoneClicked sends
 * one analytics event per held photo, and clearUIState resets the screen.
 */
package com.garritix.media.ui.photo

import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.media.domain.ProcessAndSavePhotoUseCase
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class CapturePhotoViewModel @Inject constructor(
    private val processAndSavePhotoUseCase: ProcessAndSavePhotoUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var camera: Camera? = null
    /**
     * Missing arguments fall back to 0, an empty string and Int.MAX_VALUE, so without max_photos
     * the cap never binds in practice.
     */
    private val mapId: Int = savedStateHandle["map_id"] ?: 0
    private val mapType: String = savedStateHandle["map_type"] ?: ""
    val path: String = savedStateHandle["path"] ?: ""
    val maxPhotos: Int = savedStateHandle["max_photos"] ?: Int.MAX_VALUE

    /**
     * Recomputed from the current list on every read; it reads state, declared further down, which
     * works because a getter only runs after construction. max keeps it at zero when the list
     * outgrows the cap, e.g. maxPhotos 3 with 5 photos gives 0, not -2.
     */
    private val remainingPhotos: Int
        get() = max(0, maxPhotos - state.value.photos.size)

    val canAddPhotos: Boolean
        get() = remainingPhotos > 0

    private val _state = MutableStateFlow(CapturePhotoState())
    val state: StateFlow<CapturePhotoState> = _state.asStateFlow()

    /**
     * Defaults hold until setCamera reads the camera's zoom state, and stay as they are if that
     * state has no value yet.
     */
    private var currentZoom: Float = 1f
    private var minZoom: Float = 1f
    private var maxZoom: Float = 5f


    /**
     * Until this runs, camera is null and updateZoom only adjusts currentZoom, because the safe
     * calls skip setZoomRatio.
     */
    fun setCamera(cameraInstance: Camera) {
        this.camera = cameraInstance
        val zoomState = cameraInstance.cameraInfo.zoomState.value
        if (zoomState != null) {
            minZoom = zoomState.minZoomRatio
            maxZoom = zoomState.maxZoomRatio
            currentZoom = zoomState.zoomRatio // Initialize with actual current value
        }
    }

    fun updateZoom(scaleFactor: Float) {
        // Apply the zoom change
        val amplifiedChange = 1f + (scaleFactor - 1f) * ZOOM_AMPLIFICATION_FACTOR
        currentZoom *= amplifiedChange

        // Clamp the zoom value
        currentZoom = maxOf(minZoom, minOf(currentZoom, maxZoom))

        // Apply zoom to the camera control
        try {
            camera?.cameraControl?.setZoomRatio(currentZoom)
        } catch (e: Exception) {
            Timber.e(e, "Error setting zoom ratio to $currentZoom")
        }
    }

    /**
     * URIs are processed one after another in a single coroutine; failed ones are logged and
     * dropped by mapNotNull. An empty list just toggles the flag on and off.
     */
    fun processSelectedUris(uris: List<Uri>) {
        viewModelScope.launch {
            _state.update { it.copy(isPhotoProcessing = true) }
            val newItems = uris.mapNotNull { uri ->
                val item = processAndSavePhotoUseCase.execute(
                    ProcessAndSavePhotoUseCase.Input.FromUri(uri)
                )
                if (item == null) {
                    Timber.w("Failed to process URI from gallery: $uri")
                }
                item
            }
            // Appends to the list current at update time, so photos added while this ran are kept.
            _state.update { current ->
                current.copy(
                    isPhotoProcessing = false,
                    photos = current.photos + newItems
                )
            }
        }
    }

    fun removePhoto(index: Int) {
        // File deletion runs on the IO dispatcher; an index out of range touches no file.
        viewModelScope.launch(Dispatchers.IO) {
            val photos = _state.value.photos
            if (index >= 0 && index < photos.size) {
                photos[index].imageUrl?.let { filePath ->
                    try {
                        val file = File(filePath)
                        if (file.exists()) {
                            if (file.delete()) Timber.d("Cache file deleted: $filePath")
                            else Timber.w("Could not delete cache file: $filePath")
                        } else Timber.w("File to delete did not exist: $filePath")
                    } catch (e: Exception) {
                        Timber.e(e, "Error deleting cache file: $filePath")
                    }
                } ?: Timber.w("PhotoInfoItem at index $index has null imageUrl, cannot delete file.")
            }

            // Runs even for an invalid index, in which case filterIndexed keeps every photo.
            withContext(Dispatchers.Main) { // Update UI state on main thread
                _state.update { current ->
                    current.copy(photos = current.photos.filterIndexed { i, _ -> i != index })
                }
            }
        }
    }

    fun onDialogTypeChanged(dialogType: MapPhotoDialogType) {
        _state.update { it.copy(dialogType = dialogType) }
    }

    /**
     * The flag is raised before capture and cleared on every exit: failed bitmap conversion, the
     * processing result, or onError.
     */
    fun capturePhoto(
        imageCapture: ImageCapture,
        executor: Executor,
        deviceOrientationDegrees: Int
    ) {
        _state.update { it.copy(isPhotoProcessing = true) }
        imageCapture.takePicture(
            executor,
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    Timber.d("Photo captured to memory successfully.")
                    // A conversion exception becomes null, handled by the early return below.
                    val bitmap = try {
                        image.toBitmap()
                    } catch (e: Exception) {
                        Timber.e(e, "Error converting ImageProxy to Bitmap")
                        null
                    }

                    if (bitmap == null) {
                        Timber.e("Failed to get bitmap from ImageProxy")
                        image.close() // Close proxy even if bitmap conversion fails
                        _state.update { it.copy(isPhotoProcessing = false) }
                        return
                    }

                    // The ImageProxy stays open until processing finishes and is closed
                    // afterwards, whether or not a new item was produced.
                    viewModelScope.launch {
                        val newItem = processAndSavePhotoUseCase.execute(
                            ProcessAndSavePhotoUseCase.Input.FromBitmap(bitmap, deviceOrientationDegrees)
                        )
                        image.close() // Close the ImageProxy once bitmap is used/processed
                        withContext(Dispatchers.Main) { // Ensure state update is on Main
                            if (newItem != null) {
                                _state.update { current ->
                                    current.copy(photos = current.photos + newItem, isPhotoProcessing = false)
                                }
                            } else {
                                Timber.e("Processing/Saving captured photo failed")
                                _state.update { it.copy(isPhotoProcessing = false) } // Also update loading on failure
                            }
                        }
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    Timber.e(exception, "Photo capture failed: ${exception.message}")
                    _state.update { it.copy(isPhotoProcessing = false) }
                }
            }
        )
    }

    /**
     * One timestamp shared by all events lets them be grouped by batchId; an empty list sends
     * nothing.
     */
    fun onDoneClicked() {
        val timestamp = System.currentTimeMillis()
        state.value.photos.forEach { ev ->
            sendPhotoAnalyticsEvent(
                width = ev.width,
                height = ev.height,
                byteCount = ev.byteCount,
                time = timestamp
            )
        }
    }

    private fun sendPhotoAnalyticsEvent(
        width: Int,
        height: Int,
        byteCount: Int,
        time: Long
    ) {
        // "photo_point" is reported as "gallery"; any other path passes through unchanged.
        val realPath = if (path == "photo_point") "gallery" else path
        val event = AnalyticsEvent.MediaFileAdded(
            mapId = mapId,
            mapType = mapType,
            fileType = "image",
            path = realPath,
            width = width,
            height = height,
            fileSize = byteCount,
            batchId = time
        )
        sendAnalyticsEventUseCase(event)
    }

    /**
     * Replaces the whole state with defaults, dropping photos and the dialog type; unlike
     * removePhoto it deletes no cached files.
     */
    fun clearUIState() {
        _state.update { CapturePhotoState() }
    }

    companion object {
        private const val ZOOM_AMPLIFICATION_FACTOR = 5f
    }
}
