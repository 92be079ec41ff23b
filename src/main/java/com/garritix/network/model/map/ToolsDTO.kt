/*
 * Decodes a JSON object whose tools array holds ToolDTO entries.
 */
package com.garritix.network.model.map

import kotlinx.serialization.Serializable

@Serializable
data class ToolsDTO(val tools: List<ToolDTO>)
