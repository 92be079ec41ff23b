/*
 * Wraps the fragment as a callback that passes a nullable clear flag to clearParcelBoundary.
 */
package com.garritix.android.ui.map.edit

@Suppress("FunctionName")
class EditMapFragmentClearParcelBoundary(private val receiver: Any) : Function1<Boolean?, Unit> {
    /**
     * Null is passed through unchanged.
     */
    override fun invoke(clear: Boolean?) = (receiver as EditMapFragment).clearParcelBoundary(clear)
}
