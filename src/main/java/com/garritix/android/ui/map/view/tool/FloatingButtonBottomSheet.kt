/*
 * Base bottom-sheet dialog that tracks whether it is showing and dismisses itself once its sheet
 * reaches the hidden state. Subclasses must assign bottomSheetBehavior before calling
 * setupBottomSheetBehavior, because the null-safe calls otherwise do nothing and no callback is
 * registered. showSheet and hideSheet set the sheet state, the callback reacts to each change, and
 * reaching hidden runs onSheetClosed.
 */
package com.garritix.android.ui.map.view.tool

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritix.android.ui.map.share.SharedMapFragment
import kotlin.math.abs

abstract class FloatingButtonBottomSheet : BottomSheetDialogFragment() {

    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Starts true even before the sheet has been expanded.
     */
    var isShowing = true

    /**
     * Lazy, so the same callback instance is both added and later removed.
     */
    private val bottomSheetBehaviorCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (bottomSheetBehavior != null &&
                    bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN
                ) onSheetClosed(dialog)
                if (bottomSheetBehavior != null &&
                    bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
                ) {
                    isShowing = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    // Any drag away from expanded, such as a slideOffset of -0.05, jumps straight
                    // to hidden, which then triggers onSheetClosed.
                    if (abs(slideOffset) > 0) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        }
    }

    fun setupBottomSheetBehavior() {
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetBehaviorCallback)
    }

    fun showSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Hide the overlay button while the sheet is shown
        (parentFragment as? SharedMapFragment)?.hideMapOverlaysButton()
    }

    fun hideSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    open fun onSheetClosed(dialog: Dialog?) {
        isShowing = false
        dismiss()
        // Unregistering stops later state changes from calling onSheetClosed again.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetBehaviorCallback)
    }
}
