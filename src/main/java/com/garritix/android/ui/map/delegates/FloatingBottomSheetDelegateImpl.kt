/*
 * Keeps an externally assigned FloatingButtonBottomSheet and forwards visibility and
 * BottomSheetBehavior state calls to it, doing nothing when no sheet is set.
 * setupFloatingBottomSheetDelegate should run first: it stores the lifecycle owner and fragment
 * manager and registers this object as a lifecycle observer. On ON_DESTROY the observer
 * unregisters itself and clears every reference, so later calls see a null sheet.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet

class FloatingBottomSheetDelegateImpl : FloatingBottomSheetDelegate, LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Assigned from outside; nothing in this class creates the sheet.
     */
    override var floatingButtonBottomSheet: FloatingButtonBottomSheet? = null

    override fun setupFloatingBottomSheetDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.fragmentManager = fragmentManager

        // Registering here is what lets onStateChanged clear the references when the owner is
        // destroyed.
        lifecycleOwner.lifecycle.addObserver(this@FloatingBottomSheetDelegateImpl)
    }

    /**
     * Returns true after hiding a visible sheet, and null when there is no sheet or it is already
     * hidden; it never returns false.
     */
    override fun hideFloatingButtonBottomSheetIfShowing() =
        floatingButtonBottomSheet?.let {
            if (it.isShowing) {
                floatingButtonBottomSheet?.hideSheet()
                true
            } else {
                null
            }
        }

    /**
     * Returns false rather than null when no sheet is set, because the == true comparison turns
     * null into false.
     */
    override fun isFloatingButtonBottomSheetShowing(): Boolean? =
        floatingButtonBottomSheet?.isShowing == true

    override fun setFloatingButtonBottomSheetState(state: Int) {
        // Ignored without error when either the sheet or its behavior is null.
        floatingButtonBottomSheet?.bottomSheetBehavior?.state = state
    }

    override fun getFloatingButtonBottomSheetState() =
        floatingButtonBottomSheet?.bottomSheetBehavior?.state

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters through the owner stored in setup, which is the one this observer was
            // added to.
            lifecycleOwner?.lifecycle?.removeObserver(this)

            floatingButtonBottomSheet = null
            fragmentManager = null
            lifecycleOwner = null
        }
    }
}
