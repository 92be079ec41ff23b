/*
 * Groups shared constants: a gallery column count of three and string keys for map id, map type,
 * path values and max photos.
 */
package com.garritix.media.ui.photo

object MapPhotoConstants {

    const val GALLERY_COLUMNS = 3
    const val MAP_ID = "map_id"
    const val MAP_TYPE = "map_type"
    const val PATH = "path"
    const val PATH_MENU = "edit_map_menu"
    const val PATH_GALLERY = "gallery"
    const val PATH_WAYPOINT = "waypoint"
    const val PATH_PHOTO_POINT = "photo_point"
    const val MAX_PHOTOS = "max_photos"
}
