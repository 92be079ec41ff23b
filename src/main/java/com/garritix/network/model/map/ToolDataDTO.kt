/*
 * Server form of a tool's data: a nullable detail list with lookups over it, mapped to the domain
 * ToolData.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.ToolData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolDataDTO(
    val details: List<ToolDetailDTO>?,
    @SerialName("default_name")
    val defaultName: String?,
    val labeling: LabelingData?
) {

    fun infoForDetailId(id: Long): ToolDetailDTO? = details?.find { it.id == id }

    /**
     * A null detail list counts as not styling.
     */
    fun isStyling(): Boolean = details?.any { it.isStyling } ?: false

    /**
     * Labeling is dropped here, and null details become an empty list.
     */
    fun toModel(): ToolData = ToolData(
        details?.map { it.toModel() } ?: emptyList(),
        defaultName
    )

}
