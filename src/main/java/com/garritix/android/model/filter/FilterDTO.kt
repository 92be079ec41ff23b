/*
 * Serializable filter as received from the network; toModel maps it to a FilterEntity, turning a
 * null type into the lookup for an empty name.
 */
package com.garritix.android.model.filter

import com.garritix.android.model.tool.core.Tool
import com.garritix.network.model.filter.FilterTypeDTO
import kotlinx.serialization.Serializable

@Serializable
data class FilterDTO(
    val id: Int,
    val type: String?,
    val name: String?,
    val tools: List<Tool>?
) {
    fun toModel() = FilterEntity(
        id = id,
        type = FilterTypeDTO.fromName(type ?: ""),
        name = name
    ).apply {
        // Null tools leave the entity's empty list in place.
        this@FilterDTO.tools?.let { this.tools = it }
    }
}
