/*
 * Sets a visibility flag on every tool instance of a map that belongs to a tool or is one of its
 * edges.
 */
package com.garritix.android.domain.layer

import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool

class ToggleToolInstancesVisibilityUseCase {

    fun toggleVisibility(
        mapEntity: MapEntity,
        tool: Tool,
        newVisibility: Boolean
    ) {
        val toolGeos = mapEntity.geoJson.filter {
            it.belongsToTool(tool) || it.isToolEdge(tool)
        }
        toolGeos.forEach { toolGeo ->
            val entity = toolGeo.toolInstanceEntity
            // Properties are replaced with an edited copy rather than changed in place.
            entity.properties = toolGeo.toolInstanceEntity.properties.toMutableMap().apply {
                this["visibility"] = newVisibility
            }
        }
    }
}
