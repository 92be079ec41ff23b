/*
 * Creates and edits photo-point features on a map. addPhotoPoint looks for the "photo-point" icon
 * tool in the supplied list and builds a new point geometry at the given location. It fills the
 * icon properties from that tool or from fallback constants, adds local photo paths and matching
 * remote photo references, and passes the result to AddToolInstanceUseCase. editPhotoPoint finds
 * an existing feature by its maprightId and merges new photos into it in place. It then builds an
 * update audit and launches its insertion on the injected scope without waiting for it.
 */
package com.garritix.android.domain.map.common

import android.content.Context
import com.garritix.android.R
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.MapFeatureEditType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.model.map.ToolTypeDTO
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class AddPhotoPointUseCase @Inject constructor(
    private val addToolInstanceUseCase: AddToolInstanceUseCase,
    private val getFeatureAuditUseCase: GetFeatureAuditUseCase,
    private val toolInstanceProvider: ToolInstanceProvider,
    private val context: Context,
    private val scope: CoroutineScope
) {
    companion object {
        /**
         * Fallback icon values are used when the matched tool is not a ToolIcon or leaves a field
         * null; the URL constant is appended to the R.string.icon_url base.
         */
        private const val ICON_NAME_VALUE = "photo-point-circle-black"
        private const val COLOR_VALUE = "black"
        private const val SHAPE_VALUE = "circle"
        private const val ICON_URL_VALUE = "icon/photo-point/photo-point-circle/photo-point-circle-$COLOR_VALUE.png"
        private val TOOL_TYPE = ToolTypeDTO.ICON
    }

    fun addPhotoPoint(
        localPhotos: List<String>,
        remotePhotos: List<String>,
        mapEntity: MapEntity,
        tools: List<Tool>,
        location: LandIdPoint,
    ): String? {
        // If no tool matches, the geometry and parameters are still built, but the method returns
        // null and adds nothing.
        val tool = tools.find { it.code == "photo-point" && it.type == TOOL_TYPE }

        val geometry = GeometryEntity(
            featureId = UUID.randomUUID().toString(),
            type = GeometryTypeEntity.POINT,
        ).apply { coordinates = listOf(location.longitude, location.latitude) }

        val icon = tool as? ToolIcon
        val iconName = icon?.iconName ?: ICON_NAME_VALUE
        val color = icon?.color ?: COLOR_VALUE
        val iconShape = icon?.iconShape ?: SHAPE_VALUE
        // Each field falls back on its own, so a ToolIcon with a null color still gets "black"
        // while keeping its other values.
        val iconUrl = icon?.icon?.url ?: (context.getString(R.string.icon_url) + ICON_URL_VALUE)

        val parameters = mutableMapOf<String, Any>(
            "iconName" to iconName,
            "color" to color,
            "shape" to iconShape,
            "iconURL" to iconUrl
        ).apply {
            if (localPhotos.isNotEmpty()) {
                this["localPhotos"] = localPhotos
            }
            if (remotePhotos.isNotEmpty()) {
                // Only remote URLs that match a map photo's image URL become entries, and unknown
                // URLs are dropped. Order indexes follow mapEntity.photos, not remotePhotos: with
                // map photos A, B, C and remotePhotos [C, A], A gets 0 and C gets 1.
                this["photos"] = mapEntity.photos
                    .filter { photo -> remotePhotos.contains(photo.image.url) }
                    .mapIndexed { index, entity -> ToolInstancePhotoDTO(entity.id, index) }
            }
        }

        return tool?.let {
            addToolInstanceUseCase.addInstanceToGeoJSON(
                mapEntity = mapEntity,
                tool = it,
                geometryEntity = geometry,
                properties = parameters
            )
        }
    }

    fun editPhotoPoint(
        maprightId: String,
        newLocalPhotos: List<String>,
        newRemotePhotos: List<String>,
        mapEntity: MapEntity,
    ) {
        val instanceWithGeometry = mapEntity.geoJson
            .find { it.maprightId == maprightId }

        // If no feature has this maprightId, nothing is changed or audited.
        instanceWithGeometry?.let { toolInstanceWithGeometry ->
            if(toolInstanceWithGeometry.toolInstanceEntity.properties["maprightId"] == null) {
                // Makes sure the feature carries a maprightId property before it is audited.
                toolInstanceWithGeometry.toolInstanceEntity.properties["maprightId"] = ToolInstanceEntity.generateMaprightId()
            }

            val properties = toolInstanceWithGeometry.toolInstanceEntity.properties
            // A stored value that is not a MutableList counts as empty and is replaced. distinct()
            // drops repeated paths and keeps first-seen order.
            val currentLocalPhotos = properties["localPhotos"] as? MutableList<String> ?: mutableListOf()
            properties["localPhotos"] = (currentLocalPhotos + newLocalPhotos).distinct()

            val existingPhotos = toolInstanceWithGeometry.toolInstanceEntity.photos
            // New photos are numbered after the existing ones: with 2 existing photos, new ones
            // get orders 2, 3 and so on.
            val updatedPhotoDTOs = mapEntity.photos
                .filter { it.image.url in newRemotePhotos }
                .mapIndexed { index, entity ->
                    ToolInstancePhotoDTO(entity.id, existingPhotos.size + index)
                }

            // distinctBy keeps the first entry for each id, so a re-added photo keeps its old
            // order, and the index it was given is skipped.
            val combinedPhotoDTOs = (existingPhotos + updatedPhotoDTOs)
                .distinctBy { it.id }

            toolInstanceWithGeometry.toolInstanceEntity.photos = combinedPhotoDTOs

            // The audit is built after the edits, so it reflects the updated feature.
            val audit = getFeatureAuditUseCase.execute(
                mapId = mapEntity.id,
                toolInstanceWithGeometry = toolInstanceWithGeometry,
                editType = MapFeatureEditType.UPDATE
            )
            // editPhotoPoint returns before this insert runs, and any failure is not reported to
            // the caller.
            scope.launch { toolInstanceProvider.insertToolInstanceFeatureAudit(audit) }
        }
    }
}
