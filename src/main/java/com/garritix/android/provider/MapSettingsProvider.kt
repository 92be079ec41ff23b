/*
 * Declares access to stored MapSettings: getMapSettings is a non-suspending Flow to collect, while
 * updating, clearing and reading legacy settings are suspend calls.
 */
package com.garritix.android.provider

import com.garritix.android.model.map.MapCameraEntity
import com.garritix.core.datastore.proto.MapSettings
import kotlinx.coroutines.flow.Flow

interface MapSettingsProvider {
    fun getMapSettings(): Flow<MapSettings?>
    suspend fun updateMapSettings(mapSettings: MapSettings)
    suspend fun updateMapCameraSettings(mapCamera: MapCameraEntity)
    suspend fun clearMapSettings()
    suspend fun getLegacyMapSettings(): MapSettings?
}
