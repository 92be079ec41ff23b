/*
 * Two thumbnail modes; VIEW is the default PhotoThumbnailConfig applies.
 */
package com.garritix.media.ui.photo

enum class PhotoThumbnailType {
    CREATE,
    VIEW
}
