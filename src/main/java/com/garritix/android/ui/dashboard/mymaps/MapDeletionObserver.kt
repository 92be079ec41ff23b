package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.repository.core.Resource

interface MapDeletionObserver {
    /**
     * Triggered whenever a map is deleted.
     * */
    fun onMapDeletion(result: Resource<Boolean>)
    /**
     * Reported apart from map deletion; Unit means only the result's status carries information.
     */
    fun onCacheDeletion(result: Resource<Unit>)
}
