/*
 * Base of polymorphic tool payloads: the JSON "tool_type" field selects the subclass, id is read
 * with StringOrIntSerializer, and each subclass converts itself to a GenericTool through toModel.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.GenericTool
import com.garritix.network.serializers.StringOrIntSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator(discriminator = "tool_type")
@Serializable
sealed class GenericToolDTO(
    @Serializable(with = StringOrIntSerializer::class)
    val id: String = "",
    val code: String = "",
    val predefined: Boolean = false,
    val icon: IconDTO? = null,
    val toolboxId: Int? = null,
    val userId: Int? = null
) {
    abstract fun toModel(): GenericTool
}
