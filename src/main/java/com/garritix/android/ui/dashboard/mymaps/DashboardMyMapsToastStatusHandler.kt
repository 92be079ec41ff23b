/*
 * Passes a nullable Int unchanged to the fragment's showToastStatusDialog callback.
 */
package com.garritix.android.ui.dashboard.mymaps

class DashboardMyMapsToastStatusHandler(private val fragment: DashboardMyMapsFragment) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.showToastStatusDialog(integer)
    }
}
