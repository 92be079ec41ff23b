package com.garritix.android.ui.map.edit

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets EditMapViewModel, not the fragment, so the receiver must be that view model.
 */
@Suppress("FunctionName")
class EditMapViewModelUndoMapDownload(receiver: Any): FunctionReferenceImpl(
    0,
    receiver,
    EditMapViewModel::class.java,
    "onUndoMapDownload",
    "onUndoMapDownload()V",
    0
), Function0<Unit> {
    override fun invoke() = (receiver as EditMapViewModel).onUndoMapDownload()
}
