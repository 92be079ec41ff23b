/*
 * Forwards a Resource<Int> unchanged to the fragment's shouldNavigateOrShowOfflineDialog, as a
 * callback object.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.repository.core.Resource

class DashboardMyMapsNavigateOrOfflineHandler(private val fragment: DashboardMyMapsFragment) : (Resource<Int>) -> Unit {
    override fun invoke(resource: Resource<Int>) {
        fragment.shouldNavigateOrShowOfflineDialog(resource)
    }
}
