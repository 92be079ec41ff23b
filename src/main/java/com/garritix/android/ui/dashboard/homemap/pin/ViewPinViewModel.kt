/*
 * Backs a screen that views, edits or creates a map pin, keeping a working PinInfo next to a
 * snapshot taken when the pin is loaded, so that any edit can be detected. loadBundleData must run
 * first, because the address, parcel, photo and dirty-check methods all read pinInfo and do
 * nothing useful while it is null. Edits to notes and photo lists go to pinInfo, then pinUpdated
 * is recomputed against the snapshot and published through a single ViewPinUIState flow. Address,
 * parcel data and photo bitmaps load on the IO dispatcher, and UI intents arrive through
 * handleUIPinEvent, which ends in either a dialog request or a ViewPinResult in the state.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase
import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.dashboard.homemap.pin.photos.PhotoInfoItem
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.layer.parcels.ParcelData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ViewPinViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getShouldFetchFromServiceUseCase: GetShouldFetchFromServiceUseCase,
    private val fetchPointParcelInfoUseCase: FetchPointParcelInfoUseCase,
    private val getAddressOnPointUseCase: GetAddressOnPointUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to 0 when no map id was saved.
     */
    val mapId: Int
        get() = savedStateHandle["mapId"] ?: 0

    private fun getPinBundleData(): Bundle? {
        return savedStateHandle["pinData"]
    }

    /**
     * Only a stored Boolean true counts, so a missing key means editing an existing pin.
     */
    val isPinCreation: Boolean
        get() = savedStateHandle.get<Boolean>("isPinCreation") == true

    /**
     * Snapshot that isPinUpdated compares the working pin against; it stays null if the bundle
     * held no pin.
     */
    var originalPinInfo: PinInfo? = null
        private set
    private var pinInfo: PinInfo? = null

    private val _viewPinUIState = MutableStateFlow(ViewPinUIState())
    val viewPinUIState: StateFlow<ViewPinUIState> get() = _viewPinUIState
    /**
     * Collects the identifier of every removed local or remote photo; nothing in this class ever
     * clears it.
     */
    val pinPhotosToDelete: MutableList<String> = mutableListOf()
    /**
     * Set by addPhotos or removePhotoAndRefresh and read once by the next loadPhotos to pick the
     * selected page, then reset to NONE.
     */
    private var addOrRemovePhotoFlag: PhotoChange = PhotoChange.NONE

    fun fetchAddressIfNeeded() {
        when {
            // An address already on the pin is published at once with no lookup.
            !pinInfo?.address.isNullOrEmpty() -> _viewPinUIState.update {
                it.copy(
                    pinAddress = Resource.success(pinInfo?.address.orEmpty())
                )
            }
            else -> {
                _viewPinUIState.update { it.copy(pinAddress = Resource.loading()) }
                // The lookup's Result is folded into a success or error Resource, so a failure
                // appears in pinAddress and is not thrown.
                viewModelScope.launch(dispatcherProvider.io) {
                    val address = getAddressOnPointUseCase.execute(
                        pinInfo?.point
                    ).fold(
                        onSuccess = {
                            Resource.success(it)
                        },
                        onFailure = {
                            Resource.error(it)
                        }
                    )
                    _viewPinUIState.update {
                        it.copy(pinAddress = address)
                    }
                }
            }
        }
    }

    fun getPinData(): PinInfo? = pinInfo

    fun loadBundleData() {
        val bundlePin = getPinBundleData()?.let {
            // API 33 and newer use the typed getParcelable overload; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("pinData", PinInfo::class.java)
            } else {
                it.getParcelable<PinInfo>("pinData")
            }
        }?.also {
            // Keep an unmodified copy to detect later edits
            originalPinInfo = with(it) {
                // The photos map is copied so that changes to the working pin's photos do not
                // reach the snapshot, while the other fields are shared as they are.
                PinInfo(
                    id = id,
                    address = address,
                    notes = notes,
                    parcelInfo = parcelInfo,
                    photos = photos.toMutableMap(),
                    point = point,
                    notesUpdated = notesUpdated,
                    photosUpdated = photosUpdated
                )
            }
        }
        // Is set to null when the bundle or its pin is missing, so this also clears any previous
        // pin.
        pinInfo = bundlePin
    }

    /**
     * Uses parcel data already on the pin when present; otherwise it publishes loading and then
     * the fetch result for the pin's point.
     */
    private fun showParcelInfo() {
        val currentParcelInfo = pinInfo?.parcelInfo

        if (currentParcelInfo == null) {
            _viewPinUIState.update { it.copy(parcelData = Resource.loading()) }
            viewModelScope.launch(dispatcherProvider.io) {
                _viewPinUIState.update {
                    it.copy(
                        parcelData = fetchPointParcelInfoUseCase.fetchPinParcelInfo(pinInfo?.point)
                    )
                }
            }
        } else {
            _viewPinUIState.update { it.copy(parcelData = Resource.success(currentParcelInfo)) }
        }
    }

    /**
     * Copies the address and notes from the UI state onto the pin, using an empty string when no
     * address is loaded. It then writes the photo lists back through their setters so that
     * pinUpdated is recomputed.
     */
    fun persistEditedPinData() {
        with(_viewPinUIState.value) {
            pinInfo?.address = pinAddress?.value ?: ""
            pinInfo?.notes = pinNotes
        }
        setLocalPhotos(localPhotoIdentifiers = getLocalPhotos())
        setRemotePhotos(remotePhotoUrls = getRemotePhotos())
    }

    fun setParcelInfo(info: ParcelData?) {
        // A null result is ignored, so no SEE_PARCEL_INFO result is emitted without data.
        if (info == null) return
        pinInfo?.parcelInfo = info
        setViewPinResult(ViewPinResult.SEE_PARCEL_INFO)
    }

    /**
     * Returns a COPY of the remote photos list.
     * Modifications on the returned list will not affect the internal state.
     * Use [setRemotePhotos] to update the state.
     */
    private fun getRemotePhotos(): List<String> {
        // Falls back to an empty list when there is no pin or no remote list.
        return pinInfo?.remotePhotos?.toList() ?: listOf()
    }

    /**
     * Sets the internal list of remote photo URLs and updates the UI state.
     */
    private fun setRemotePhotos(remotePhotoUrls: List<String>) {
        pinInfo?.setRemotePhotos(remotePhotoUrls)
        _viewPinUIState.update { it.copy(pinUpdated = isPinUpdated()) }
    }

    /**
     * Returns a COPY of the local photo identifiers list.
     * Modifications on the returned list will not affect the internal state.
     * Use [setLocalPhotos] or [setPinLocalPhotos] to update the state.
     */
    private fun getLocalPhotos(): MutableList<String> {
        return pinInfo?.localPhotos?.toMutableList() ?: mutableListOf()
    }

    /**
     * Each change to the photo lists goes with a fresh pinUpdated value, so the UI's dirty flag
     * follows edits.
     */
    fun setLocalPhotos(localPhotoIdentifiers: List<String>) {
        setPinLocalPhotos(localPhotoIdentifiers)
        _viewPinUIState.update { it.copy(pinUpdated = isPinUpdated()) }
    }

    /**
     * Sets the internal list of local photo identifiers from a provided list.
     */
    fun setPinLocalPhotos(localPhotoIdentifiers: List<String>) {
        pinInfo?.setLocalPhotos(localPhotoIdentifiers)
    }

    /**
     * Returns a copy of the local photo identifiers with the given identifiers prepended.
     * The pin's own list is not modified.
     */
    private fun addLocalPhotos(photoIdentifiers: List<String>): List<String> {
        // Prepends the new identifiers to a copy of the list, for example current [a, b] plus [c]
        // gives [c, a, b]. This order is why loadPhotos selects page 0 after an add.
        val currentLocalPhotos = getLocalPhotos()

        currentLocalPhotos.addAll(0, photoIdentifiers)

        return currentLocalPhotos
    }

    /**
     * Treated as unchanged when there is no working pin.
     */
    private fun isPinUpdated() = pinInfo?.isPinUpdated(originalPinInfo) ?: false

    fun isOnline(): Boolean = getShouldFetchFromServiceUseCase.execute()

    fun updateNotes(notes: String) {
        pinInfo?.notes = notes
        _viewPinUIState.update { it.copy(pinUpdated = isPinUpdated(), pinNotes = notes) }
    }

    /**
     * Local photos come before remote ones, matching the prepend order. Bitmaps are decoded on IO
     * and state is published on main.
     */
    fun loadPhotos() {
        viewModelScope.launch(dispatcherProvider.io) {
            val localItems = getPhotoInfoItemsFromLocalPhotos()
            val remoteItems = getPhotoInfoItemsFromRemotePhotos()
            val allInfoItems = (localItems + remoteItems).toMutableList()

            launch(dispatcherProvider.main) {
                _viewPinUIState.update { it.copy(pinPhotos = allInfoItems) }
                if (allInfoItems.isNotEmpty()) {
                    // ADD jumps to the first page, where the new photos are. REMOVE moves back one
                    // page, clamped at 0, so removing at selected 0 gives -1 and then 0. NONE
                    // keeps the current page.
                    val newSelectedPosition = when (addOrRemovePhotoFlag) {
                        PhotoChange.NONE -> viewPinUIState.value.selectedPosition
                        PhotoChange.ADD -> 0
                        PhotoChange.REMOVE -> viewPinUIState.value.selectedPosition - 1
                    }.coerceAtLeast(0)

                    updateSelectedPosition(newSelectedPosition)
                } else if (allInfoItems.isEmpty()) {
                    updateSelectedPosition(0)
                }
                // The flag is consumed here, so a later reload without an add or remove keeps the
                // current page.
                updatePhotoFlag(PhotoChange.NONE)
            }
        }
    }

    private fun getPhotoInfoItemsFromRemotePhotos(): List<PhotoInfoItem> {
        val remotePhotos = getRemotePhotos()
        // A remote item's id is its URL, and its image is left for the UI to load from imageUrl.
        return remotePhotos.map { url ->
            PhotoInfoItem(id = url, image = null, imageUrl = url)
        }
    }

    private fun getPhotoInfoItemsFromLocalPhotos(): List<PhotoInfoItem> {
        val localPhotos = getLocalPhotos()
        val fullPathPhotos = getLocalPhotosFullPath(localPhotos)
        // The id is the absolute file path; decodeFile returns null when the file cannot be
        // decoded.
        return fullPathPhotos.map { path ->
            PhotoInfoItem(id = path, image = BitmapFactory.decodeFile(path))
        }
    }

    /**
     * Resolves identifiers inside a fixed subfolder of the public Pictures directory. Identifiers
     * that match no file are dropped, so the result can be shorter than the input.
     */
    private fun getLocalPhotosFullPath(localPhotos: List<String>): List<String> {
        val photosDirectory = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).absolutePath,
            "MapRight"
        )
        return localPhotos.mapNotNull { getFilePath(photosDirectory, it) }
    }

    private fun getFilePath(root: File?, fileName: String): String? {
        // listFiles returns null when the directory is missing or unreadable, which yields no
        // path.
        val files = root?.listFiles() ?: return null
        // Matches on a name suffix and takes the first matching file.
        return files.firstOrNull { it.name.endsWith(fileName) }?.absolutePath
    }

    /**
     * Marks a photo addition and returns the local photo identifiers of the current pin
     * with the given identifiers prepended.
     *
     * @param photoIdentifiers A list of photo identifiers (ex: String file paths).
     * @return The updated list of local photo identifiers.
     */
    fun addPhotos(photoIdentifiers: List<String>): List<String> {
        updatePhotoFlag(PhotoChange.ADD)
        return addLocalPhotos(photoIdentifiers)
    }

    private fun updatePhotoFlag(photoChange: PhotoChange) {
        addOrRemovePhotoFlag = photoChange
    }

    private fun updateSelectedPosition(newSelectedPosition: Int) {
        _viewPinUIState.update { it.copy(selectedPosition = newSelectedPosition) }
    }

    fun removePhotoAndRefresh(position: Int) {
        // This can be further validated to check if the pin index is above zero,
        // but if zero is removed, the selected position stays 0 and the
        // sliding still works correctly anyway.
        updatePhotoFlag(PhotoChange.REMOVE)

        // The position indexes the displayed list, local items first and then remote.
        val currentPhotos = _viewPinUIState.value.pinPhotos

        // Check if the index is valid before accessing
        if (position < 0 || position >= currentPhotos.size) {
            Timber.w("Attempted to remove photo at invalid index: $position")
            return
        }

        val photoToRemove = currentPhotos[position]
        val currentLocalPhotos = getLocalPhotos()
        // Local item ids are full paths that end with their stored identifier, so a suffix match
        // recovers the identifier. Remote ids are already URLs, so the id itself is the fallback.
        val identifierToRemove = currentLocalPhotos.firstOrNull { photoToRemove.id.endsWith(it) } ?: photoToRemove.id

        if (currentLocalPhotos.contains(identifierToRemove)) {
            pinPhotosToDelete.add(identifierToRemove)
            val updatedLocalPhotos = currentLocalPhotos.filter { it != identifierToRemove }
            setLocalPhotos(updatedLocalPhotos)
            Timber.d("Removed local photo identifier: $identifierToRemove")
        } else {
            // If not found locally, check remote photos
            val currentRemotePhotos = getRemotePhotos()

            if (currentRemotePhotos.contains(identifierToRemove)) {
                pinPhotosToDelete.add(identifierToRemove)
                val updatedRemotePhotos = currentRemotePhotos.filter { it != identifierToRemove }
                setRemotePhotos(updatedRemotePhotos)
                Timber.d("Removed remote photo URL: $identifierToRemove")
            } else {
                Timber.w("Attempted to remove photo at index $position with ID '$identifierToRemove', but it was not found in local identifiers or remote URLs.")
            }
        }

        // Rebuilds the page list, and the REMOVE flag set above moves the selection back one page.
        loadPhotos()
    }

    /**
     * Unsaved edits lead to the discard dialog; otherwise the screen closes with CANCEL_PIN.
     */
    fun checkPinUpdate() {
        if (isPinUpdated()) {
            showDialog(ViewPinDialogType.DiscardChangesDialog)
        } else {
            setViewPinResult(ViewPinResult.CANCEL_PIN)
        }
    }

    fun showDialog(type: ViewPinDialogType) {
        _viewPinUIState.update { it.copy(onShowDialog = type) }
    }

    fun setViewPinResult(result: ViewPinResult) {
        _viewPinUIState.update { it.copy(onViewPinResult = result) }
    }

    /**
     * The callbacks default to no-ops and handle actions the view model leaves to the caller, such
     * as picking or opening photos.
     */
    fun handleUIPinEvent(
        event: ViewPinActionEvent,
        onAddPhoto: () -> Unit = {},
        onPhotoClicked: () -> Unit = {},
        onPhotoOptionClicked: () -> Unit = {}
    ) {
        when (event) {
            is ViewPinActionEvent.OnPageChangedEvent -> updateSelectedPosition(
                event.position
            )
            is ViewPinActionEvent.OnNotesChangedEvent -> updateNotes(event.notes)
            is ViewPinActionEvent.OnSavePinClickedEvent -> when {
                // The same save action yields CREATE_PIN for a new pin and SAVE_PIN for an
                // existing one.
                isPinCreation -> { setViewPinResult(ViewPinResult.CREATE_PIN) }
                else -> { setViewPinResult(ViewPinResult.SAVE_PIN) }
            }
            is ViewPinActionEvent.OnActionClickedEvent -> {
                when (event.actionType) {
                    ViewPinActionType.PARCEL_INFO -> { showParcelInfo() }
                    ViewPinActionType.ADD_PHOTO -> { onAddPhoto() }
                    ViewPinActionType.GET_DIRECTIONS -> {
                        setViewPinResult(ViewPinResult.GET_DIRECTIONS)
                    }
                    ViewPinActionType.DELETE_WAYPOINT -> { showDialog(ViewPinDialogType.DeletePinDialog) }
                }
            }
            is ViewPinActionEvent.OnBackClickedEvent -> { checkPinUpdate() }
            is ViewPinActionEvent.OnPhotoClickedEvent -> { onPhotoClicked() }
            is ViewPinActionEvent.OnPhotoOptionClickedEvent -> { onPhotoOptionClicked() }
        }
    }
}
