package com.garritix.android.ui.map.edit

@Suppress("FunctionName")
class EditMapFragmentToggleMapLocationBase(private val receiver: Any) : Function2<Boolean?, Boolean, Unit> {
    /**
     * The first flag may be null; the second is not.
     */
    override fun invoke(onTracking: Boolean?, isMapBeingOpened: Boolean) =
        (receiver as EditMapFragment).toggleMapLocationBase(onTracking, isMapBeingOpened)
}
