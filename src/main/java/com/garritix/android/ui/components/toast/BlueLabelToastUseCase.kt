/*
 * Shows a blue-label ToastDialog carrying the given message, with optional duration, top margin
 * and target view, through the supplied fragment manager.
 */
package com.garritix.android.ui.components.toast

import android.view.View
import androidx.fragment.app.FragmentManager

class BlueLabelToastUseCase {
    fun showCreateMapFromFeatureSuccessMessage(
        childFragmentManager: FragmentManager,
        successMessage: String,
        duration: Int? = null,
        topMarginInPx: Int? = null,
        targetView: View? = null,
    ) {
        // A null duration stays null; otherwise it is widened to Long.
        ToastDialog(
            message = successMessage,
            toastType = ToastDialog.ToastType.BLUE_LABEL,
            duration = duration?.toLong(),
            topMarginInPx = topMarginInPx,
            targetView = targetView
        ).show(childFragmentManager, "ToastDialog")
    }
}
