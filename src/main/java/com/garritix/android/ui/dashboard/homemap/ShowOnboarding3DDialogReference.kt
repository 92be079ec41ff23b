/*
 * Takes a non-null list of Onboarding3DItem and passes it to the fragment's
 * showOnboarding3DDialog; no emptiness check is done here.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.model.map.Onboarding3DItem

internal class ShowOnboarding3DDialogReference(private val homeMapFragment: HomeMapFragment) :
    (List<Onboarding3DItem>) -> Unit {
    override fun invoke(items: List<Onboarding3DItem>) {
        homeMapFragment.showOnboarding3DDialog(items)
    }

}
