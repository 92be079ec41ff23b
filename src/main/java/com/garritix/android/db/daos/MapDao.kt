/*
 * Room access to maps and to a per-map local-changes row of sync flags. Each of the four set
 * methods for these flags calls maybeCreateMapLocalChanges first, because its UPDATE changes
 * nothing when the row is missing, and @Transaction runs both steps as one unit. upsertMap stores
 * a fetched map while keeping the offline fields already saved on the device. The out-of-sync and
 * forced-overwrite queries return Flows of map ids that emit again whenever either joined table
 * changes.
 */
package com.garritix.android.db.daos

import androidx.annotation.VisibleForTesting
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garritix.android.db.model.MapLocalChanges
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.MapWithAllAttributes
import kotlinx.coroutines.flow.Flow

@Dao
@Suppress("unused")
interface MapDao {
    @Query("select * from ${DbNames.MAP_TABLE}")
    suspend fun getAllMaps(): List<MapEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMap(mapEntity: MapEntity)

    @Update
    suspend fun updateMap(mapEntity: MapEntity)

    /**
     * IGNORE leaves an existing row untouched, so creating the row before an update never resets
     * the other flags.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMapLocalChanges(mapLocalChanges: MapLocalChanges)

    @Query("UPDATE ${DbNames.MAP_LOCAL_CHANGES_TABLE} SET shouldOverwriteRemoteWithLocal=:shouldOverwriteRemoteWithLocal WHERE mapId=:mapId")
    suspend fun updateMapShouldOverwriteRemoteWithLocal(
        mapId: Int,
        shouldOverwriteRemoteWithLocal: Boolean,
    )

    @VisibleForTesting
    @Transaction
    suspend fun setMapShouldOverwriteRemoteWithLocal(mapId: Int, shouldOverwriteRemoteWithLocal: Boolean) {
        maybeCreateMapLocalChanges(mapId)
        updateMapShouldOverwriteRemoteWithLocal(mapId, shouldOverwriteRemoteWithLocal)
    }

    /**
     * A map qualifies when three tests pass: its updatedAt differs from lastFetchedUpdatedAt or an
     * upload is running; it is public, owned by userId, or marked to overwrite remote with no
     * upload running; and lastUpdateOnline is 0. The inner JOIN drops maps that lack a
     * local-changes row, and a NULL timestamp makes != unknown, so only isUploading can then
     * satisfy the first test. For example, another account's private map with isUploading 1 and
     * the overwrite flag set passes the first test but fails the second.
     */
    @Query("SELECT m.id FROM ${DbNames.MAP_TABLE} AS m JOIN ${DbNames.MAP_LOCAL_CHANGES_TABLE} AS l ON m.id = l.mapId WHERE (m.updatedAt !=m.lastFetchedUpdatedAt OR l.isUploading = 1) AND (m.isPublic = 1 OR m.accountId = :userId OR (l.shouldOverwriteRemoteWithLocal = 1 AND l.isUploading = 0)) AND m.lastUpdateOnline = 0")
    fun getMapIdsForOutOfSyncMaps(userId: Int): Flow<List<Int>>

    /**
     * Selects maps flagged by shouldOverwriteRemoteWithLocal or forcedOverwrite, with no upload
     * running and lastUpdateOnline 0. As in the query above, maps without a local-changes row
     * never appear.
     */
    @Query("SELECT m.id FROM ${DbNames.MAP_TABLE} AS m JOIN ${DbNames.MAP_LOCAL_CHANGES_TABLE} AS l ON m.id = l.mapId WHERE (l.shouldOverwriteRemoteWithLocal = 1 OR l.forcedOverwrite = 1) AND l.isUploading = 0 AND m.lastUpdateOnline = 0")
    fun getMapIdsRequiringForcedOverwrite(userId: Int): Flow<List<Int>>

    /**
     * Returns null when no map has this id; upsertMap relies on this to choose between update and
     * insert.
     */
    @Query("select * from ${DbNames.MAP_TABLE} where id = :id")
    suspend fun getMap(id: Int): MapEntity?

    @Query("delete from ${DbNames.MAP_TABLE}")
    suspend fun removeMaps()

    @Query("delete from ${DbNames.MAP_TABLE} where id = :id")
    suspend fun deleteMap(id: Int)

    @Query("UPDATE ${DbNames.MAP_LOCAL_CHANGES_TABLE} SET containsCorruptedData=:isCorrupted WHERE mapId=:mapId")
    suspend fun updateMapIsCorrupted(mapId: Int, isCorrupted: Boolean)

    @VisibleForTesting
    @Transaction
    suspend fun setMapIsCorrupted(mapId: Int, isCorrupted: Boolean) {
        maybeCreateMapLocalChanges(mapId)
        updateMapIsCorrupted(mapId, isCorrupted)
    }

    @Query("UPDATE ${DbNames.MAP_LOCAL_CHANGES_TABLE} SET hasConflict=:hasConflict WHERE mapId=:mapId")
    suspend fun updateMapHasConflict(mapId: Int, hasConflict: Boolean)

    @VisibleForTesting
    @Transaction
    suspend fun setMapHasConflict(mapId: Int, hasConflict: Boolean) {
        maybeCreateMapLocalChanges(mapId)
        updateMapHasConflict(mapId, hasConflict)
    }

    // Inserts a default row for the map; an existing row is kept as is
    suspend fun maybeCreateMapLocalChanges(mapId: Int) {
        insertMapLocalChanges(MapLocalChanges(mapId = mapId))
    }

    @Query("UPDATE ${DbNames.MAP_LOCAL_CHANGES_TABLE} SET isUploading=:isUploading WHERE mapId=:mapId")
    suspend fun updateMapIsUploading(mapId: Int, isUploading: Boolean)

    @VisibleForTesting
    @Transaction
    suspend fun setMapUploading(mapId: Int, isUploading: Boolean) {
        maybeCreateMapLocalChanges(mapId)
        updateMapIsUploading(mapId, isUploading)
    }

    @VisibleForTesting
    @Transaction
    suspend fun upsertMap(mapEntity: MapEntity) {
        // Copies the four offline fields from the stored row so the update below keeps them; this
        // mutates the passed entity. A new map keeps the offline values it arrives with.
        val map = getMap(mapEntity.id)
        if (map != null) {
            mapEntity.savedForOffline = map.savedForOffline
            mapEntity.offlineData = map.offlineData
            mapEntity.savedOfflineLayers = map.savedOfflineLayers
            mapEntity.offlineRegionLocation = map.offlineRegionLocation
            // A stored map is updated in place, which keeps the rows that reference it.
            updateMap(mapEntity)
        } else {
            insertMap(mapEntity = mapEntity)
        }
    }

    @Query("select * from ${DbNames.MAP_TABLE} where slug = :slug")
    suspend fun getSharedMap(slug: String): MapEntity?

    @Transaction
    @Query(
        """SELECT * FROM ${DbAliases.MAP_TABLE}
            LEFT JOIN ${DbNames.BASEMAP_TABLE} ON 
                ${DbAliases.MAP_TABLE}.basemapId = ${DbAliases.BASEMAP_TABLE}.id
             WHERE ${DbAliases.MAP_TABLE}.accountId != :userId"""
    )
    /**
     * Returns maps whose accountId is not userId; a map with a NULL accountId is left out, because
     * != with NULL is never true. The LEFT JOIN keeps maps that have no matching basemap row.
     */
    suspend fun getSharedMaps(userId: Int): List<MapEntity>

    @Transaction
    @Query("""SELECT * FROM ${DbAliases.MAP_TABLE}
                            LEFT JOIN ${DbNames.BASEMAP_TABLE} ON 
                                ${DbAliases.MAP_TABLE}.basemapId = ${DbAliases.BASEMAP_TABLE}.id
                             WHERE ${DbAliases.MAP_TABLE}.accountId = :userId""")
    /**
     * Counterpart of getSharedMaps: returns the maps owned by userId, again keeping maps that lack
     * a basemap.
     */
    suspend fun getUpToDateMaps(userId: Int): List<MapEntity>

    /**
     * This overload matches mapSlug against id, while the String overload matches it against slug.
     * Aliasing id AS mapId lets Room fill the mapId of MapOfflineInfo, and the result is null when
     * no row matches.
     */
    @Query(
        """
        SELECT id AS mapId, savedOfflineLayers, savedForOffline, offlineRegionLocation 
            FROM ${DbNames.MAP_TABLE}
            WHERE id = :mapSlug"""
    )
    suspend fun getMapOfflineData(mapSlug: Int): MapOfflineInfo?

    @Query(
        """
        SELECT id AS mapId, savedOfflineLayers, savedForOffline, offlineRegionLocation 
            FROM ${DbNames.MAP_TABLE}
            WHERE slug = :mapSlug"""
    )
    suspend fun getMapOfflineData(mapSlug: String): MapOfflineInfo?

    @Query("""SELECT savedOfflineLayers FROM ${DbNames.MAP_TABLE} WHERE id = :mapId""")
    suspend fun getMapOfflineLayers(mapId: Int): List<String>

    /**
     * savedForOffline != 0 keeps maps saved for offline and skips rows where the column is 0 or
     * NULL.
     */
    @Query(
        """
        SELECT 
            id AS mapId, savedOfflineLayers, 
            savedForOffline,offlineRegionLocation 
            FROM ${DbNames.MAP_TABLE}
            WHERE savedForOffline != 0
        """
    )
    suspend fun getMapsOfflineData(): List<MapOfflineInfo?>

    /**
     * Both sync queries require lastUpdateOnline to be 0, so setting it true removes the map from
     * both Flows.
     */
    @Query(
        """
        UPDATE ${DbNames.MAP_TABLE}
            SET lastUpdateOnline = :lastUpdateOnline 
            WHERE id = :mapId"""
    )
    suspend fun setMapLastUpdateOnline(mapId: Int, lastUpdateOnline: Boolean)

    /**
     * The left joins keep the map when it has no basemap, layers, tool instances or shared row.
     * The Flow emits again after changes to the queried tables, and emits null when no map has
     * this mapId.
     */
    @Transaction
    @Query("""SELECT * FROM ${DbAliases.MAP_TABLE}
                            LEFT JOIN ${DbNames.BASEMAP_TABLE} ON 
                                ${DbAliases.MAP_TABLE}.basemapId = ${DbAliases.BASEMAP_TABLE}.id
                            LEFT JOIN ${DbNames.MAP_LAYER_TABLE} ON 
                                ${DbAliases.MAP_TABLE}.id = ${DbAliases.MAP_LAYER_TABLE}.mapId
                            LEFT JOIN ${DbNames.TOOL_INSTANCE_TABLE} ON 
                                ${DbAliases.MAP_TABLE}.id = ${DbAliases.TOOL_INSTANCE_TABLE}.mapId
                            LEFT JOIN ${DbNames.MAP_SHARED_TABLE} ON 
                                ${DbAliases.MAP_TABLE}.accountId = ${DbAliases.MAP_SHARED_TABLE}.id
                             WHERE ${DbAliases.MAP_TABLE}.id = :mapId""")
    fun getMapWithAllAttributesForIdFlow(mapId: Int): Flow<MapWithAllAttributes?>
}
