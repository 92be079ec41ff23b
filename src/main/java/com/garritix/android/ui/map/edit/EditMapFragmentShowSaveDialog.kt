/*
 * No-argument callback that makes the fragment show its save dialog.
 */
package com.garritix.android.ui.map.edit

@Suppress("FunctionName")
class EditMapFragmentShowSaveDialog(private val receiver: Any) : Function0<Unit> {
    override fun invoke() = (receiver as EditMapFragment).showSaveDialog()
}
