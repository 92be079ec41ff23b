/*
 * Forwards the Resource result of a folder deletion unchanged to the fragment's onFolderDeletion,
 * as a callback object.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.repository.core.Resource

class DashboardMyMapsFolderDeletionHandler(private val fragment: DashboardMyMapsFragment) : (Resource<Boolean>) -> Unit {
    override fun invoke(resource: Resource<Boolean>) {
        fragment.onFolderDeletion(resource)
    }
}
