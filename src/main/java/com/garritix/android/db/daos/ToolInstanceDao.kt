/*
 * Room access to tool instances and their geometries. Writes go through
 * insertToolInstanceWithGeometry, which splits each pair and stores the two halves through two
 * DAOs. Reads for a map return the paired type inside a transaction. Deletes clear the whole table
 * or one map's rows.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry

@Dao
interface ToolInstanceDao {

    suspend fun insertToolInstanceWithGeometry(
        geometryDao: GeometryDao,
        toolInstancesWithGeometries: List<ToolInstanceWithGeometry>
    ) {
        val toolInstanceEntities = toolInstancesWithGeometries.map { it.toolInstanceEntity }
        // Instances without a geometry still get their instance row, because mapNotNull drops only
        // the null geometries.
        val geometryEntities = toolInstancesWithGeometries.mapNotNull { it.geometryEntity }

        // Instance rows are written before geometry rows. These are separate calls, each running
        // through its own DAO.
        insertToolInstances(toolInstanceEntities)
        geometryDao.insertToolInstanceGeometries(geometryEntities)
    }

    @Insert(onConflict = REPLACE)
    @Deprecated("Use insertToolInstanceWithGeometry instead")
    suspend fun insertToolInstances(toolInstanceEntities: List<ToolInstanceEntity>)

    @Transaction
    @Query("SELECT * FROM `toolinstance`")
    suspend fun getAllFeatureIds(): List<String>

    @Query("DELETE FROM `toolinstance`")
    suspend fun removeToolInstances()

    /**
     * Transaction keeps the instance rows and their related geometry reads consistent with each
     * other.
     */
    @Transaction
    @Query("SELECT * FROM `toolinstance` WHERE mapId = :mapId")
    suspend fun getGeoJsonFeatures(mapId: Int): List<ToolInstanceWithGeometry>

    @Transaction
    @Query("DELETE FROM `toolinstance` WHERE mapId = :mapId")
    suspend fun deleteGeoJson(mapId: Int)

}
