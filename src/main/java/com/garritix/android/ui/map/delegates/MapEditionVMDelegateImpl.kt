/*
 * Applies a view model's map edits to the mutable MapEntity: it removes one instance or all
 * measurement instances and redraws, saves property edits made on a selected feature, and clears
 * temporary style layers and sources. A save starts in saveTool and goes through
 * updateInstanceProperties for notes and highlight on the one instance. If other properties
 * changed, changeToolInstanceProperties moves every instance of the tool to its newId,
 * addNewToolToMap records a ModifiedToolDTO, and modifyToolUseCase persists the tool on the io
 * dispatcher. Shared state lives in the entity's geoJson, temporaryTools and temporaryToolsIds
 * lists.
 */
package com.garritix.android.ui.map.delegates

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase
import com.garritix.android.domain.map.edit.ModifyToolUseCase
import com.garritix.android.domain.map.edit.RemoveToolInstanceUseCase
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.helper.featureFormat
import com.garritix.android.helper.getToolFromFeature
import com.garritix.android.helper.removeLayerIfAttached
import com.garritix.android.helper.removeSourceIfAttached
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.ModifiedToolDTO
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.MapFeatureEditType
import com.garritix.network.model.map.ToolTypeDTO
import java.util.UUID
import kotlinx.coroutines.withContext

/**
 * iconUrl is the base passed to Tool.getIconUrl when icon instances get a new iconURL during a
 * save.
 */
class MapEditionVMDelegateImpl(
    private val displayToolInstancesUseCase: DisplayToolInstancesUseCase,
    private val removeToolInstanceUseCase: RemoveToolInstanceUseCase,
    private val modifyToolUseCase: ModifyToolUseCase,
    private val getFeatureAuditUseCase: GetFeatureAuditUseCase,
    private val dispatcherProvider: DispatcherProvider,
    override val mapSelectionController: MapSelectionController,
    private val toolInstanceProvider: ToolInstanceProvider,
    private val iconUrl: String
) : MapEditionVMDelegate {
    /**
     * Both the removal and the redraw run on the io dispatcher, and the caller resumes only after
     * the redraw call returns.
     */
    override suspend fun removeFeature(
        mapEntity: MapEntity,
        mapboxMap: MapboxMap,
        tools: List<Tool>,
        baseLayer: BaseMaprightLayer?,
        featureInstanceId: String
    ) {
        // The instance is removed before redisplay so the map is redrawn without it.
        withContext(dispatcherProvider.io) {
            removeToolInstanceUseCase.removeFeature(featureInstanceId, mapEntity)
            displayToolInstancesUseCase.displayInstances(
                mapEntity = mapEntity,
                mapboxMap = mapboxMap,
                tools = tools,
                layer = baseLayer
            )
        }
    }

    /**
     * When the feature is null or no tool matches it, nothing changes and onToolEditionFinished is
     * not called; on every other path it is called exactly once.
     */
    override suspend fun saveTool(
        mapEntity: MapEntity,
        tools: List<Tool>,
        feature: Feature?,
        properties: Map<String, Any?>,
        onToolEditionFinished: () -> Unit
    ) {
        // Update local tool instance

        feature?.getToolFromFeature(tools)?.let { toolFromFeature ->

            // Add temp Id
            toolFromFeature.generateTempId()
            // If toCustomType returns null, only the instance's notes and highlight are updated
            // before the callback runs.
            val toolToModify = toolFromFeature.toCustomType()

            // Apply changes locally
            toolToModify?.modifyToolProperties(properties)

            // Each empty list is swapped for a new mutable one, so the add and remove calls in
            // addNewToolToMap work on it; non-empty lists are kept as they are.
            if (mapEntity.temporaryTools.isEmpty()) {
                mapEntity.temporaryTools = mutableListOf()
            }
            if (mapEntity.temporaryToolsIds.isEmpty()) {
                mapEntity.temporaryToolsIds = arrayListOf()
            }
            if (mapEntity.temporaryOldToolsIds.isEmpty()) {
                mapEntity.temporaryOldToolsIds = arrayListOf()
            }

            // This runs whether or not the tool itself is updated, so notes and highlight always
            // reach the matching instance along with an audit.
            updateInstanceProperties(mapEntity, feature, properties)

            // Example: properties {notes="a"} skips this branch, while {notes="a", color="red"}
            // enters it.
            if (shouldUpdateTool(properties) && toolToModify != null) {
                // A tool without an id ends the edit here, after the local instance update and
                // without calling modifyTool.
                val toolId = toolToModify.id ?: return@let onToolEditionFinished()
                // Without a newId the instances and temporary lists stay as they are, but the tool
                // is still sent to modifyTool below.
                toolToModify.newId?.let { newId ->
                    val type = toolToModify.type
                    // update tool instance with the new tool properties
                    changeToolInstanceProperties(
                        mapEntity,
                        toolId,
                        newId,
                        type,
                        properties,
                        toolToModify
                    )

                    // update tool properties
                    addNewToolToMap(mapEntity, toolToModify, toolId, newId, type)
                }

                // By this point addNewToolToMap may have set toolToModify.id to newId, while
                // toolId still holds the id the tool had before this save.
                withContext(dispatcherProvider.io) {
                    modifyToolUseCase.modifyTool(
                        toolToModify,
                        mapEntity.id,
                        toolId
                    )
                }

                onToolEditionFinished()
            } else onToolEditionFinished()
        }
    }

    /**
     * Update the tool instance properties in the local cache.
     */
    private suspend fun updateInstanceProperties(
        mapEntity: MapEntity,
        featureMap: Feature?,
        modifiedLocalProperties: Map<String, Any?>
    ) {
        // The feature's instanceId is normalized with featureFormat and matched against the first
        // geoJson entry with an equal instanceId property; with no match nothing changes and no
        // audit is stored.
        featureMap?.properties()?.get("instanceId")?.toString()?.featureFormat()?.let { instanceId ->
            // Load the instance
            mapEntity.geoJson?.firstOrNull {
                it.toolInstanceEntity?.properties?.get("instanceId") == instanceId
            }?.let { localFeatureInstance ->
                changeNotes(localFeatureInstance, modifiedLocalProperties)
                changeHighlight(localFeatureInstance, modifiedLocalProperties)

                // The audit is built after notes and highlight are applied, so it records the
                // updated instance.
                val audit = getFeatureAuditUseCase.execute(
                    mapId = mapEntity.id,
                    toolInstanceWithGeometry = localFeatureInstance,
                    editType = MapFeatureEditType.UPDATE
                )
                toolInstanceProvider.insertToolInstanceFeatureAudit(audit)
            }
        }
    }

    /**
     * A missing or null "notes" value leaves the stored note untouched, so a note cannot be
     * cleared through this path.
     */
    private fun changeNotes(
        toolInstance: ToolInstanceWithGeometry?,
        modifiedProperties: Map<String, Any?>
    ) {
        modifiedProperties["notes"]?.let {
            toolInstance?.toolInstanceEntity?.properties?.put("notes", it)
        }
    }

    /**
     * As with notes, only a non-null "highlighted" value is written; otherwise the instance keeps
     * its current value.
     */
    private fun changeHighlight(
        toolInstance: ToolInstanceWithGeometry,
        modifiedProperties: Map<String, Any?>
    ) {
        toolInstance.toolInstanceEntity?.let {
            modifiedProperties["highlighted"]?.let {
                toolInstance.toolInstanceEntity.properties?.put("highlighted", it)
            }
        }
    }

    /**
     * Moves the instances of the edited tool to its temporary id and copies the edited
     * properties onto them, storing an update audit for each one. Edges that reference
     * the tool are moved to the temporary id as well.
     */
    private suspend fun changeToolInstanceProperties(
        mapEntity: MapEntity,
        toolId: String,
        temporaryToolId: String,
        toolType: ToolTypeDTO,
        propertiesMap: Map<String, Any?>,
        toolToModify: Tool
    ) {
        // The edge block below reads toolId after the first block may have changed it, so an
        // instance already moved to the temporary id is not matched a second time.
        mapEntity.geoJson?.forEach { toolInstance ->

            val instanceToolIdProperty = toolInstance.toolInstanceEntity?.properties?.get("toolId") as? String
            // A missing toolType becomes the text "null" before featureFormat, so it can only
            // match a type whose key equals that result.
            val instanceTypeProperty = toolInstance.toolInstanceEntity?.properties?.get("toolType").toString().featureFormat()

            // Both the tool id and the normalized type key must match before the instance is moved
            // and restyled.
            if (instanceToolIdProperty == toolId && toolType.key == instanceTypeProperty) {
                toolInstance.toolInstanceEntity?.properties?.put("toolId", temporaryToolId)

                propertiesMap["color"]?.let {
                    toolInstance.toolInstanceEntity?.properties?.put("color", it)
                }

                ((propertiesMap["fillWidth"] as? MutableMap<*, *>)?.get("color") as String?)?.let { color ->
                    toolInstance.toolInstanceEntity?.properties?.put("fillWidthColor", color)
                }

                // Setting a fill color also turns fill on with opacity .25, overwriting any
                // earlier fill settings.
                propertiesMap["fillColor"]?.let {
                    toolInstance.toolInstanceEntity?.properties?.put("fillColor", it)
                    toolInstance.toolInstanceEntity?.properties?.put("fill", true)
                    toolInstance.toolInstanceEntity?.properties?.put("fillOpacity", .25)
                }

                propertiesMap["name"]?.let {
                    toolInstance.toolInstanceEntity?.properties?.put("name", it)
                }

                propertiesMap["shape"]?.let {
                    toolInstance.toolInstanceEntity?.properties?.put("shape", it)
                }

                // The raw toolType text is compared here, not the featureFormat form used in the
                // match above.
                if (toolInstance.toolInstanceEntity?.properties?.get("toolType").toString() == ToolTypeDTO.ICON.key) {
                    toolInstance.toolInstanceEntity?.properties?.put("iconURL", toolToModify.getIconUrl(iconUrl))
                }

                // An instance without a feature id gets a random UUID under feature_id before its
                // audit is built.
                if (toolInstance.featureId.isNullOrBlank()) {
                    toolInstance.toolInstanceEntity?.properties?.put("feature_id", UUID.randomUUID().toString())
                }

                val audit = getFeatureAuditUseCase.execute(
                    mapId = mapEntity.id,
                    toolInstanceWithGeometry = toolInstance,
                    editType = MapFeatureEditType.UPDATE
                )
                toolInstanceProvider.insertToolInstanceFeatureAudit(audit)
            }

            // Edge instances that reference the tool only take the new id and color, and no audit
            // is stored for them.
            if (toolInstance.toolInstanceEntity?.properties?.get("toolType") == ToolTypeDTO.EDGE.key &&
                toolInstance.toolInstanceEntity?.properties?.get("toolId") == toolId
            ) {
                toolInstance.toolInstanceEntity?.properties?.put("toolId", temporaryToolId)

                propertiesMap["color"]?.let {
                    toolInstance.toolInstanceEntity?.properties?.put("color", it)
                }
            }

        }
    }

    /**
     * Only prevent from updating the tool if only highlight or notes were updated
     */
    private fun shouldUpdateTool(properties: Map<String, Any?>): Boolean {
        // Examples: {highlighted=true} gives false, {highlighted=true, notes="a"} gives false, {}
        // gives true, and {highlighted=null} gives true because both reads are null.
        val high = properties["highlighted"]
        val notes = properties["notes"]

        return if (properties.size == 1 && (high != null || notes != null)) false
        else !(properties.size == 2 && high != null && notes != null)
    }

    /**
     * If the tool's id is itself an earlier temporary id, the earlier temporary entry is dropped.
     * Example: edits A→T1 then T1→T2 leave one entry with newId T2, and originalId stays A.
     */
    private fun addNewToolToMap(
        mapEntity: MapEntity,
        toolToModify: Tool,
        id: String,
        newId: String,
        type: ToolTypeDTO
    ) {
        // Replace any earlier temporary copy of this tool
        mapEntity.temporaryTools?.removeAll { it.newId == id }
        mapEntity.temporaryToolsIds?.remove(id)

        toolToModify.id = newId
        toolToModify.oldId = id
        // originalId is set only once, so the DTO's toolId keeps the first id across repeated
        // edits.
        if (toolToModify.originalId == null) toolToModify.originalId = id

        val modifiedTool = ModifiedToolDTO(
            toolId = toolToModify.originalId ?: "",
            toolTypeDTO = type.key,
            newId = newId,
            attributes = toolToModify
        )
        // toolData is cleared only after the DTO is built.
        toolToModify.toolData = null
        mapEntity.temporaryTools?.add(modifiedTool)
        mapEntity.temporaryToolsIds?.add(newId)
    }

    /**
     * Every instance whose name property equals type is dropped, the filtered list replaces
     * geoJson, and the map is redrawn on the io dispatcher.
     */
    override suspend fun removeMeasurementToolInstances(
        mapEntity: MapEntity,
        mapboxMap: MapboxMap,
        tools: List<Tool>,
        baseLayer: BaseMaprightLayer?,
        type: String
    ) {
        withContext(dispatcherProvider.io) {
            val list = mapEntity.geoJson.filterNot {
                it.toolInstanceEntity?.properties?.get("name") == type
            }
            mapEntity.geoJson = list
            displayToolInstancesUseCase.displayInstances(
                mapEntity,
                mapboxMap,
                tools,
                baseLayer
            )
        }
    }

    /**
     * Once the style is handed to the callback, layers whose id contains "styled-context" are
     * removed first, then sources whose id contains "temporary-tool".
     */
    override fun removeTemporaryParcelBoundary(mapboxMap: MapboxMap) {
        mapboxMap.getStyle { style ->
            style.styleLayers.forEach {
                if (it.id.contains("styled-context")) {
                    style.removeLayerIfAttached(it.id)
                }
            }
            style.styleSources.forEach {
                if (it.id.contains("temporary-tool")) {
                    style.removeSourceIfAttached(it.id)
                }
            }
        }
    }
}
