/*
 * Declares an abstract base so callers can catch the photo-upload exception subtypes together
 * under one type.
 */
package com.garritix.android.domain.map.exception

abstract class PhotosUploadException(message: String?) : Exception(message)
