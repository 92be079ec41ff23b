/*
 * Stores a FeatureAudit as a Room table row keyed by editId, copying the same six fields each way,
 * so converting with fromModel and then toModel yields equal field values.
 */
package com.garritix.android.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garritix.model.map.FeatureAudit
import com.garritix.model.map.MapFeatureEditType
import org.threeten.bp.ZonedDateTime

/**
 * Helper data class for transitioning [com.garritix.model.map.FeatureAudit] to a Room Entity
 */
@Entity(tableName = FeatureAuditEntity.TABLE_NAME)
data class FeatureAuditEntity(
    @PrimaryKey val editId: String,
    val mapId: Int,
    val featureId: String,
    val editType: MapFeatureEditType,
    val originatedAt: ZonedDateTime,
    val geoJson: String?
) {

    fun toModel(): FeatureAudit =
        FeatureAudit(
            editId = editId,
            mapId = mapId,
            featureId = featureId,
            editType = editType,
            originatedAt = originatedAt,
            geoJson = geoJson
        )

    companion object {
        // Declared const so the @Entity annotation above can use it as the table name.
        const val TABLE_NAME: String = "FeatureAudit"

        fun fromModel(featureAudit: FeatureAudit): FeatureAuditEntity =
            FeatureAuditEntity(
                editId = featureAudit.editId,
                mapId = featureAudit.mapId,
                featureId = featureAudit.featureId,
                editType = featureAudit.editType,
                originatedAt = featureAudit.originatedAt,
                geoJson = featureAudit.geoJson
            )
    }
}
