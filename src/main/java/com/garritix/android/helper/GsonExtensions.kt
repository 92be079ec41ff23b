/*
 * Turns ToolInstance models into ToolInstanceDTOs through a Gson serialize-then-parse round trip,
 * so each result is rebuilt from JSON rather than being the object that fromModel returned.
 */
package com.garritix.android.helper

import com.google.gson.Gson
import com.garritix.android.model.map.ToolInstanceDTO
import com.garritix.model.map.instance.ToolInstance

fun Gson.copyToolsFromGeoJson(geoJson: List<ToolInstance>): List<ToolInstanceDTO> {
    return geoJson.map {
        val convertedToJson = this.toJson(ToolInstanceDTO.fromModel(it))
        this.fromJson(
            convertedToJson,
            ToolInstanceDTO::class.java
        )
    }
}
