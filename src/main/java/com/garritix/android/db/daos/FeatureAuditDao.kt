/*
 * Suspending Room access to feature audit records: read every record, insert one that replaces any
 * row with the same key, and delete all records of one map by mapId.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.db.model.FeatureAuditEntity

@Dao
interface FeatureAuditDao {
  @Query("select * from ${DbNames.FEATURE_AUDIT_TABLE}")
  suspend fun getAllFeatureAudits(): List<FeatureAuditEntity>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertFeatureAudit(featureAuditEntity: FeatureAuditEntity)

  @Query("DELETE FROM ${DbNames.FEATURE_AUDIT_TABLE} WHERE mapId = :mapId")
  suspend fun deleteAllFeatureAuditsForMap(mapId: Int)
}
