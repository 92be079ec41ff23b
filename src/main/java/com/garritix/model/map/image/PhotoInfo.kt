/*
 * Describes a photo by id and image URLs; mapId and both flags may be null.
 */
package com.garritix.model.map.image

data class PhotoInfo(
    val id: Int,
    val mapId: Int?,
    val image: ImageData,
    val needsRemove: Boolean?,
    val showInGallery: Boolean?
)
