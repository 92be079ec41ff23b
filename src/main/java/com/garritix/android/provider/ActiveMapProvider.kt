/*
 * Contract for reading, setting and clearing the active map id, read as a Flow.
 */
package com.garritix.android.provider

import kotlinx.coroutines.flow.Flow

interface ActiveMapProvider {

    fun getActiveMapIdFlow(): Flow<Int>

    fun setActiveMapId(mapId: Int)

    fun clearActiveMapId()
}
