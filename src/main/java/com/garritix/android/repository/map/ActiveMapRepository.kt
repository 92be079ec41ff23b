package com.garritix.android.repository.map

import com.garritix.android.provider.ActiveMapProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the id of the map open in the editor, NO_ACTIVE_MAP while none is.
 */
class ActiveMapRepository : ActiveMapProvider {
    private val activeMapId = MutableStateFlow(NO_ACTIVE_MAP)

    override fun getActiveMapIdFlow(): Flow<Int> = activeMapId

    override fun setActiveMapId(mapId: Int) {
        activeMapId.value = mapId
    }

    override fun clearActiveMapId() {
        activeMapId.value = NO_ACTIVE_MAP
    }

    companion object {
        const val NO_ACTIVE_MAP = -1
    }
}
