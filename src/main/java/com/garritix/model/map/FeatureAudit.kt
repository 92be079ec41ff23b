/*
 * Immutable record of one map feature edit: its ids, edit kind, originating time and optional
 * GeoJSON text.
 */
package com.garritix.model.map

import org.threeten.bp.ZonedDateTime

data class FeatureAudit(
    val editId: String,
    val mapId: Int,
    val featureId: String,
    val editType: MapFeatureEditType,
    val originatedAt: ZonedDateTime,
    val geoJson: String?
)
