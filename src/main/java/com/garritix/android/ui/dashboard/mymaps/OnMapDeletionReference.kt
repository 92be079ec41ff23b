/*
 * Returns onMapDeletion bound to this fragment, so it can be passed as a callback.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.repository.core.Resource

internal fun DashboardMyMapsFragment.onMapDeletionReference(): (Resource<Boolean>) -> Unit {
    return this::onMapDeletion
}
