/*
 * Four thumbnail states; the declared order fixes each constant's ordinal.
 */
package com.garritix.media.ui.photo

enum class PhotoThumbnailStatus {
    DEFAULT,
    MISSING,
    LOADING,
    SELECTED
}
