/*
 * Network form of a tool: kotlinx.serialization picks the concrete subclass from the JSON
 * "tool_type" field, and shared fields missing from the JSON keep their defaults.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.Tool
import com.garritix.network.model.filter.FilterTypeDTO
import com.garritix.network.serializers.StringOrIntSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "tool_type")
sealed class ToolDTO(
    @Serializable(with = StringOrIntSerializer::class)
    val id: String = "",
    val name: String = "",
    val code: String = "",
    val predefined: Boolean = false,
    val visibleInToolbox: Boolean = false,
    val color: String? = null,
    val userId: Int? = null,
    val data: ToolDataDTO? = null,
    val filterId: Int? = null,
    val filterType: FilterTypeDTO? = null,
    val icon: IconDTO? = null,
    val toolboxId: Int? = null,
) {
    /**
     * Each subclass builds its own domain Tool, since the base class has no mapping of its own.
     */
    abstract fun toModel(): Tool
}
