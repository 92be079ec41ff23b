package com.garritix.android.ui.map.edit

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference. The receiver type is checked only when invoke runs.
 */
@Suppress("FunctionName")
class EditMapFragmentShowSaveDialog(receiver: Any): FunctionReferenceImpl(
    0,
    receiver,
    EditMapFragment::class.java,
    "showSaveDialog",
    "showSaveDialog()V",
    0
), Function0<Unit> {
    override fun invoke() = (receiver as EditMapFragment).showSaveDialog()
}
