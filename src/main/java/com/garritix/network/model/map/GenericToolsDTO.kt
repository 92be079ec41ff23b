/*
 * Wraps the list of tools read from the "generic_tools" JSON key.
 */
package com.garritix.network.model.map

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenericToolsDTO(
    @SerialName("generic_tools")
    val genericTools: List<GenericToolDTO>
)
