/*
 * Defines the top-level string constant used as the fixed message of GetPhotoPathException.
 */
package com.garritix.android.domain.map.exception

const val PHOTO_NAME_ERROR = "PHOTO_NAME_ERROR"
