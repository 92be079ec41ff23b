/*
 * Contract for an optional floating button bottom sheet: setup binds it to a lifecycle and
 * fragment manager, and callers can then hide it, check whether it is showing, and read or write
 * its state.
 */
package com.garritix.android.ui.map.delegates

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet

interface FloatingBottomSheetDelegate {
    var floatingButtonBottomSheet: FloatingButtonBottomSheet?
    fun setupFloatingBottomSheetDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    )

    fun hideFloatingButtonBottomSheetIfShowing(): Boolean?
    fun isFloatingButtonBottomSheetShowing(): Boolean?

    fun setFloatingButtonBottomSheetState(state: Int)
    /**
     * The state is an Int because the implementation passes it straight to and from
     * BottomSheetBehavior.
     */
    fun getFloatingButtonBottomSheetState(): Int?
}
