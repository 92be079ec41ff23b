package com.garritix.android.ui.map.edit

import android.view.View
import com.garritix.android.databinding.FragmentEditMapBinding

/**
 * A null binding, such as after the view is destroyed, turns every call into a no-op.
 */
fun FragmentEditMapBinding?.configureSearchUI(
    isSearchActive: Boolean
) {
    if (isSearchActive) {
        // When search is active:
        // Show search compose view
        this?.searchComposeView?.visibility = View.VISIBLE

        // Hide everything else
        this?.mapToolbarComposeView?.visibility = View.GONE
        this?.menuFabButton?.visibility = View.GONE
        this?.bottomButtonsContainer?.root?.visibility = View.GONE
        this?.topPanelContainer?.visibility = View.GONE
        // Set on its own even though its parent is hidden, so its visibility matches the other
        // branch.
        this?.bottomButtonsContainer?.button3DLayout?.button3DContainer?.visibility = View.GONE

    } else {
        // When search is not active:
        // Hide search compose view
        this?.searchComposeView?.visibility = View.GONE

        // Show normal content
        this?.mapToolbarComposeView?.visibility = View.VISIBLE
        this?.menuFabButton?.visibility = View.VISIBLE
        this?.bottomButtonsContainer?.root?.visibility = View.VISIBLE
        this?.topPanelContainer?.visibility = View.VISIBLE
        // Restored explicitly, because search mode set it GONE separately from its parent.
        this?.bottomButtonsContainer?.button3DLayout?.button3DContainer?.visibility = View.VISIBLE
    }
}
