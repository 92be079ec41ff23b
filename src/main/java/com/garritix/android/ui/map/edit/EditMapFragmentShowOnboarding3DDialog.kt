/*
 * Callback that opens the fragment's 3D onboarding dialog with the list of Onboarding3DItem it
 * receives.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.Onboarding3DItem

@Suppress("FunctionName")
class EditMapFragmentShowOnboarding3DDialog(private val receiver: Any) : Function1<List<Onboarding3DItem>, Unit> {
    override fun invoke(items: List<Onboarding3DItem>) = (receiver as EditMapFragment).showOnboarding3DDialog(items)
}
