/*
 * Holds the capture screen's state: the collected photos, which dialog is open, and whether
 * processing is running.
 */
package com.garritix.media.ui.photo

data class CapturePhotoState(
    val photos: List<CapturePhotoItem> = emptyList(),
    val dialogType: MapPhotoDialogType = MapPhotoDialogType.None,
    val isPhotoProcessing: Boolean = false,
)
