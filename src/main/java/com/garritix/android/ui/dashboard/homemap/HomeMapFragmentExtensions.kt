/*
 * Extension functions that show or hide groups of views on the home map binding: the back and
 * options buttons, the legacy search prompt, and the bottom buttons container.
 */
package com.garritix.android.ui.dashboard.homemap

import android.view.View
import com.garritix.android.databinding.FragmentHomeMapBinding
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.gone

fun FragmentHomeMapBinding.showParcelButtons() {
    buttonBack.visibility = View.VISIBLE
    buttonOptions.visibility = View.VISIBLE
}

fun FragmentHomeMapBinding.hideParcelButtons() {
    buttonBack.visibility = View.GONE
    buttonOptions.visibility = View.GONE
}

fun FragmentHomeMapBinding.shouldShowLegacySearch(
    show: Boolean,
    onSearchClicked: () -> Unit,
) {
    // The prompt stays hidden while the toolbar is in search mode, even when show is true, and
    // each visible call sets the click listener again.
    if (show && !mapToolbar.isInSearchMode) {
        imageLandIdLogo.fadeIn()
        textSearchLocation.fadeIn()
        textSearchLocation.setOnClickListener { onSearchClicked() }
    } else {
        imageLandIdLogo.gone()
        textSearchLocation.gone()
    }
}

fun FragmentHomeMapBinding.showButtonsGroup(
    show: Boolean
) {
    bottomButtonsContainer.root.visibility = if (show) View.VISIBLE else View.GONE
}
