/*
 * Returns onCacheDeletion bound to this fragment, so it can be passed as a callback.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.repository.core.Resource

internal fun DashboardMyMapsFragment.onCacheDeletionReference(): (Resource<Unit>) -> Unit {
    return this::onCacheDeletion
}
