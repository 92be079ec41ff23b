/*
 * Holds nullable photo fields and converts them into a PhotoInfo model.
 */
package com.garritix.network.model.map

import com.garritix.model.map.image.ImageData
import com.garritix.model.map.image.PhotoInfo

data class PhotoInfoDTO(
    val id: Int?,
    val mapId: Int?,
    val image: ImageData?,
    val needsRemove: Boolean?,
    val showInGallery: Boolean?,
) {
    /**
     * A null id becomes 0 and a null image becomes a placeholder ImageData; the other fields pass
     * through unchanged, nulls included.
     */
    fun toPhotoInfo() = PhotoInfo(
        id = id ?: 0,
        mapId = mapId,
        image ?: ImageData("", ImageData.SmallImageData("")),
        needsRemove = needsRemove,
        showInGallery = showInGallery,
    )
}
