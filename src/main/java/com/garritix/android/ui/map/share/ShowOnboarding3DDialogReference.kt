/*
 * Wraps SharedMapFragment.showOnboarding3DDialog as a function of a list of Onboarding3DItem;
 * unlike most one-argument siblings here, the argument is non-nullable.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.model.map.Onboarding3DItem

private class ShowOnboarding3DDialogReference(
    private val receiver: SharedMapFragment
) : Function1<List<Onboarding3DItem>, Unit> {
    override fun invoke(items: List<Onboarding3DItem>) {
        receiver.showOnboarding3DDialog(items)
    }
}
