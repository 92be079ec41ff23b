/*
 * Serves basemaps from the local database and fills the database from the settings' enabled layers
 * when it is empty. Reads and writes both run on the io dispatcher, and saveBasemaps replaces the
 * whole stored set.
 */
package com.garritix.android.repository.layer

import com.garritix.android.db.daos.BasemapDao
import com.garritix.android.provider.BasemapsProvider
import com.garritix.android.service.SettingsService
import com.garritix.common.provider.DispatcherProvider
import com.garritix.database.model.map.layer.basemap.BasemapEntity
import com.garritix.model.layer.basemap.Basemap
import com.garritix.model.map.base.MapType
import com.garritix.network.model.map.basemap.BasemapDTO
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class BasemapsRepository(
    private val basemapDao: BasemapDao,
    private val dispatcherProvider: DispatcherProvider,
    private val settingsService: SettingsService,
) : BasemapsProvider {

    override suspend fun getBasemaps(mapType: MapType): List<Basemap> {
        return withContext(dispatcherProvider.io) {
            val persistedBasemaps = basemapDao
                .getBasemaps()

            // Stored rows win, and settings are consulted only when the table is empty. If
            // enabledLayers is null, an empty list is returned and nothing is saved, so the next
            // call checks settings again.
            if (persistedBasemaps.isNotEmpty()) {
                persistedBasemaps.map(BasemapEntity::toModel)
            } else {
                val basemaps = settingsService.getSettings().enabledLayers
                    ?.map(BasemapDTO::toModel) ?: return@withContext emptyList()
                saveBasemaps(basemaps)
                basemaps
            }
        }
    }

    /**
     * Looks up by identifier in the same stored-or-seeded list and returns null when nothing
     * matches.
     */
    override suspend fun getBasemap(id: String) =
        getBasemaps().firstOrNull { it.identifier == id }

    override suspend fun saveBasemaps(basemaps: List<Basemap>) {
        withContext(dispatcherProvider.io) {
            try {
                // Removing before inserting makes this a full replacement. Exceptions are logged
                // and swallowed, so callers, including getBasemaps, never see a failed write.
                basemapDao.removeBasemaps()
                basemapDao.insertBasemaps(
                    basemaps.map(BasemapEntity::fromModel)
                )
            } catch (exception: Exception) {
                Timber.e(exception, this::class.java.simpleName)
            }
        }
    }
}
