/*
 * Closed set of pin-screen user actions, where each case carries only the data its action needs,
 * or none at all.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.graphics.Bitmap

sealed class ViewPinActionEvent {
    data class OnNotesChangedEvent(val notes: String) : ViewPinActionEvent()
    data object OnBackClickedEvent : ViewPinActionEvent()
    data object OnSavePinClickedEvent : ViewPinActionEvent()

    /**
     * Both fields default to null, so a photo may arrive as a URL, a bitmap, or neither.
     */
    data class OnPhotoClickedEvent(
        val url: String? = null,
        val bitmap: Bitmap? = null
    ) : ViewPinActionEvent()
    data class OnPhotoOptionClickedEvent(val index: Int) : ViewPinActionEvent()

    data class OnActionClickedEvent(val actionType: ViewPinActionType) : ViewPinActionEvent()
    data class OnPageChangedEvent(val position: Int) : ViewPinActionEvent()
}
