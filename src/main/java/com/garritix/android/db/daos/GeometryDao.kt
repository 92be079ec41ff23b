/*
 * Room access to stored geometries keyed by GeoJSON feature id: a bulk insert that replaces rows
 * with a clashing key, lookup and delete by feature id, a full read and a full clear.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.map.GeometryEntity

@Dao
interface GeometryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Suppress("unused")
    suspend fun insertToolInstanceGeometries(geometries: List<GeometryEntity>)

    @Query(
        "select * from ${DbNames.GEOMETRIES_TABLE} where geoJsonFeatureId = :geoJsonFeatureId"
    )
    @Suppress("unused")
    suspend fun getGeoJsonGeometry(geoJsonFeatureId: String): GeometryEntity

    /**
     * Deletes every row carrying this feature id, so repeated geometries for one feature are all
     * removed.
     */
    @Query("delete from ${DbNames.GEOMETRIES_TABLE} where geoJsonFeatureId = :id")
    suspend fun removeGeometryByFeatureId(id: String)

    @Query("delete from ${DbNames.GEOMETRIES_TABLE}")
    suspend fun removeToolInstanceGeometries()

    @Query("select * from ${DbNames.GEOMETRIES_TABLE}")
    suspend fun getAllGeometries(): List<GeometryEntity>
}
