/*
 * Passes a nullable Int straight to the fragment's showToastNotificationDialog, as a callback
 * object.
 */
package com.garritix.android.ui.dashboard.mymaps

class DashboardMyMapsToastNotificationHandler(private val fragment: DashboardMyMapsFragment) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.showToastNotificationDialog(integer)
    }
}
