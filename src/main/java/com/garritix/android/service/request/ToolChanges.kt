/*
 * Wraps a map's temporary tools as a change list that Gson serializes under the key modifiedTools.
 */
package com.garritix.android.service.request

import com.google.gson.annotations.SerializedName
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.ModifiedToolDTO

data class ToolChanges(
    @SerializedName("modifiedTools")
    val modifiedTools: List<ModifiedToolDTO>?
) {

    companion object {

        /**
         * Takes the list straight from mapEntity.temporaryTools, with no filtering or mapping.
         */
        fun fromModel(mapEntity: MapEntity) : ToolChanges =
            ToolChanges(modifiedTools = mapEntity.temporaryTools)
    }
}
