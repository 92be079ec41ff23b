/*
 * Mirrors a tool instance photo for kotlinx serialization. It copies id and media index one-to-one
 * between the wire form and the domain model, in both directions.
 */
package com.garritix.network.model.map

import com.garritix.model.map.image.ToolInstancePhoto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the media index is renamed, to the snake_case key media_index. The id key matches its
 * property name.
 */
@Serializable
data class ToolInstancePhotoDTO(
    val id: Int,
    @SerialName(value = "media_index") val mediaIndex: Int
) {
    fun toModel(): ToolInstancePhoto = ToolInstancePhoto(
        id = id,
        mediaIndex = mediaIndex
    )

    companion object {
        fun fromModel(photo: ToolInstancePhoto) = ToolInstancePhotoDTO(
            id = photo.id,
            mediaIndex = photo.mediaIndex
        )
    }
}
