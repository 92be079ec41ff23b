/*
 * Appends a pin marker feature to a map's in-memory GeoJSON list. It builds a point geometry and a
 * minimal ToolIcon with a fixed id. It copies the caller's properties, adds the marker icon URL,
 * and creates the instance through populateNewInstance. mapEntity.geoJson is then replaced with a
 * copy that includes the new feature. Any exception is logged and returned as an error Resource
 * instead of being thrown.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.helper.populateNewInstance
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.repository.core.Resource
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.map.ToolTypeDTO
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class AddPinInstanceUseCase @Inject constructor(
    @Named("ServiceIconUrlName") private val baseIconUrl: String
) {

    companion object {
        /**
         * Id given to the pin tool built in addPinInstanceToGeoJSON.
         */
        const val TOOL_ID = 242285
        const val OLD_TOOL_ID = 26
        const val ID_KEY = "toolId"
        const val ICON_URL_VALUE = "icon/marker/marker-black.png"
    }

    fun addPinInstanceToGeoJSON(
        mapEntity: MapEntity,
        point: LandIdPoint,
        symbolPinId: String? = null,
        parcelInfo: ParcelData? = null,
        properties: Map<String, Any>,
    ): Resource<ToolInstanceWithGeometry> {
        return try {
            val toolInstanceId = UUID.randomUUID().toString()
            // The geometry gets its own random featureId, separate from toolInstanceId, which is
            // used for the instance.
            val geometry = GeometryEntity(UUID.randomUUID().toString(), GeometryTypeEntity.POINT).apply {
                coordinates = listOf(point.longitude, point.latitude)
            }

            val tool = ToolIcon().apply {
                id = TOOL_ID.toString()
                type = ToolTypeDTO.ICON
            }

            // Copying leaves the caller's map unchanged, and any iconURL the caller passed is
            // overwritten.
            val parameters = properties.toMutableMap().apply {
                // ICON_URL_VALUE has no leading slash, so baseIconUrl must end with one for the
                // joined URL to be a valid path.
                this["iconURL"] = "$baseIconUrl$ICON_URL_VALUE"
            }

            val toolInstance = ToolInstanceEntity(
                featureId = toolInstanceId,
                type = "Feature"
            ).populateNewInstance(
                mapEntity.id,
                parameters,
                tool
            ).apply {
                // Optional symbol and parcel values are assigned as given, so omitted arguments
                // store null.
                this.symbolId = symbolPinId
                this.parcelData = parcelInfo
            }

            val instanceWithGeometry = ToolInstanceWithGeometry(toolInstance, geometry)
            val featuresList: MutableList<ToolInstanceWithGeometry> = mapEntity.geoJson.toMutableList()
            featuresList.add(instanceWithGeometry)
            // A new list is built and reassigned rather than added to in place, so
            // mapEntity.geoJson ends up with a new list reference.
            mapEntity.geoJson = featuresList
            // The returned feature is the same object that was appended to the map.
            Resource.success(instanceWithGeometry)
        } catch (e: Exception) {
            Timber.e(e)
            Resource.error(e)
        }
    }
}
