/*
 * Carries a serialized tool detail, with id and styling values read through custom serializers,
 * and converts it to the ToolDetail model.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.ToolDetail
import com.garritix.network.serializers.AnySerializer
import com.garritix.network.serializers.NullableLongSerializer
import kotlinx.serialization.Serializable
import com.garritix.network.utils.skipNullValuesInMap

@Serializable
data class ToolDetailDTO(
    @Serializable(with = NullableLongSerializer::class)
    var id: Long? = null,
    var name: String? = null,
    var type: ToolDetailType? = null,
    var isStyling: Boolean = false,
    var styling: List<Map<String, @Serializable(with = AnySerializer::class) Any?>>? = null,
    var labeling: Boolean = false
) {
    /**
     * An absent id becomes 0 and an absent name an empty string; each styling map passes through
     * skipNullValuesInMap, and null styling yields an empty list.
     */
    fun toModel(): ToolDetail {
        return ToolDetail(
            id = id ?: 0L,
            name = name ?: "",
            styling = styling?.map { it.skipNullValuesInMap() } ?: emptyList(),
            labeling = labeling
        )
    }
}
