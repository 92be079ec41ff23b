/*
 * Passes a nullable Int unchanged to the fragment's totalAmountOfMapsUpdated, as a callback
 * object.
 */
package com.garritix.android.ui.dashboard.mymaps

class DashboardMyMapsTotalAmountHandler(private val fragment: DashboardMyMapsFragment) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.totalAmountOfMapsUpdated(integer)
    }
}
