/*
 * Mirrors a proto DataStore of map settings into a state flow that holds null whenever nothing is
 * stored, the read failed, or the store was cleared. It also offers one-shot reads, whole-message
 * writes and clearing, and passes camera saves on to MapProvider.
 */
package com.garritix.android.repository.map

import androidx.datastore.core.DataStore
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.MapSettingsProvider
import com.garritix.core.datastore.proto.MapSettings
import com.garritix.datastore.di.MapProtoDataStore
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class MapSettingsRepository @Inject constructor(
    @MapProtoDataStore private val mapSettingsDataSource: DataStore<MapSettings>,
    private val mapRepository: MapProvider,
    scope: CoroutineScope
) : MapSettingsProvider {

    /**
     * Starts as null, so collectors see null until the first DataStore value arrives.
     */
    private val _mapSettings = MutableStateFlow<MapSettings?>(null)
    private val mapSettings: Flow<MapSettings?> = _mapSettings.asStateFlow()

    init {
        // Collection runs in the injected scope for the repository's lifetime; as a singleton
        // there is a single collector feeding the state flow.
        scope.launch {
            mapSettingsDataSource.data
                .catch {
                    // A read IOException is logged and turned into null; any other error is
                    // rethrown into the launching scope.
                    if (it is IOException) {
                        Timber.e(it)
                        _mapSettings.emit(null)
                    } else {
                        throw it
                    }
                }
                .collect {
                    // An empty message, such as the one written by clearMapSettings, equals the
                    // default instance and is therefore published as null.
                    if (it == MapSettings.getDefaultInstance()) {
                        _mapSettings.emit(null)
                    } else {
                        _mapSettings.emit(it)
                    }
                }
        }
    }

    override fun getMapSettings(): Flow<MapSettings?> {
        return mapSettings
    }

    override suspend fun clearMapSettings() {
        // Clearing every field leaves a value equal to the default instance, so observers of
        // getMapSettings receive null.
        mapSettingsDataSource.updateData { it.toBuilder().clear().build() }
    }

    /**
     * Reads the stored settings once, returning null when nothing has been stored.
     */
    override suspend fun getLegacyMapSettings(): MapSettings? {
        // This suspends until the first stored value has been read.
        return run {
            // Reads the DataStore directly rather than the state flow, so the result does not
            // depend on the init collector having emitted yet.
            val mapSettings = mapSettingsDataSource.data.first()
            if (mapSettings == MapSettings.getDefaultInstance()) {
                null
            } else {
                mapSettings
            }
        }
    }

    override suspend fun updateMapSettings(mapSettings: MapSettings) {
        // Replaces the whole stored message; fields not set in the argument are not kept from the
        // old value.
        mapSettingsDataSource.updateData { mapSettings }
    }

    override suspend fun updateMapCameraSettings(mapCamera: MapCameraEntity) {
        // Camera settings are not written to this DataStore but passed to MapProvider.
        mapRepository.saveMapCamera(mapCamera)
    }
}
