/*
 * No-argument callback invoking the view model's onUndoMapDownload; the receiver must be an
 * EditMapViewModel.
 */
package com.garritix.android.ui.map.edit

@Suppress("FunctionName")
class EditMapViewModelUndoMapDownload(private val receiver: Any) : Function0<Unit> {
    override fun invoke() = (receiver as EditMapViewModel).onUndoMapDownload()
}
