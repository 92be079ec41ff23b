/*
 * Edits an existing pin in a map's in-memory geoJson, found by symbolId, by overwriting its parcel
 * data and merging the given properties in place.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData
import javax.inject.Inject

class EditPinInstanceUseCase @Inject constructor(
) {
    fun editPin(
        mapEntity: MapEntity,
        pinId: String,
        parcelInfo: ParcelData?,
        properties: Map<String, Any?>
    ): Resource<Boolean> {
        // The first match wins; if nothing matches, an error wrapping a NullPointerException is
        // returned rather than thrown.
        val instanceWithGeometry = mapEntity.geoJson.firstOrNull {
            it.toolInstanceEntity.symbolId == pinId
        } ?: return Resource.error(
            NullPointerException("Unable to find pin with pinId: $pinId")
        )

        // A null parcelInfo clears any existing parcel data.
        instanceWithGeometry.toolInstanceEntity.parcelData = parcelInfo

        // Keys not in properties are kept, and a null value is stored as null rather than removing
        // the key.
        properties.entries.forEach {
            instanceWithGeometry.toolInstanceEntity.properties[it.key] = it.value
        }

        return Resource.success(true)
    }
}
