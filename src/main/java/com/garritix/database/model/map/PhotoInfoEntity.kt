/*
 * Room row for a photo, mapped one-to-one to and from the PhotoInfo model so storage and domain
 * code exchange the same fields.
 */
package com.garritix.database.model.map

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garritix.model.map.image.ImageData
import com.garritix.model.map.image.PhotoInfo

@Entity(tableName = PhotoInfoEntity.TABLE_NAME)
data class PhotoInfoEntity(
    @PrimaryKey val id: Int,
    val mapId: Int?,
    val image: ImageData,
    val needsRemove: Boolean? = null,
    val showInGallery: Boolean? = null
) {
    /**
     * Copies every column unchanged; a null mapId, needsRemove or showInGallery passes through as
     * null.
     */
    fun toModel() = PhotoInfo(
        id = id,
        mapId = mapId,
        image = image,
        needsRemove = needsRemove,
        showInGallery = showInGallery
    )

    companion object {
        const val TABLE_NAME = "PhotoInfo"

        // Inverse of toModel, so a round trip keeps all five fields.
        fun fromPhotoInfo(photoInfo: PhotoInfo) = PhotoInfoEntity(
            id = photoInfo.id,
            mapId = photoInfo.mapId,
            image = photoInfo.image,
            needsRemove = photoInfo.needsRemove,
            showInGallery = photoInfo.showInGallery
        )
    }
}
