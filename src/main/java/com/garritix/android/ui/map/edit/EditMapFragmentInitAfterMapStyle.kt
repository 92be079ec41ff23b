/*
 * A no-argument callback that runs the fragment's initAfterMapStyle when invoked.
 */
package com.garritix.android.ui.map.edit

@Suppress("FunctionName")
class EditMapFragmentInitAfterMapStyle(private val receiver: Any) : Function0<Unit> {
    override fun invoke() = (receiver as EditMapFragment).initAfterMapStyle()
}
