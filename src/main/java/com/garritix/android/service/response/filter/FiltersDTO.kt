/*
 * Carries a decoded filters response that pairs the filter list with generic tools.
 */
package com.garritix.android.service.response.filter

import com.garritix.android.model.filter.FilterDTO
import com.garritix.android.model.tool.core.Tool
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing generic_tools key decodes as an empty list, while filters must be present.
 */
@Serializable
data class FiltersDTO(
    val filters: List<FilterDTO>,
    @SerialName("generic_tools")
    val genericTools: List<Tool> = listOf(),
)
