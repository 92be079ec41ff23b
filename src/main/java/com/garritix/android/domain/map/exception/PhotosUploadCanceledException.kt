/*
 * Declares a concrete PhotosUploadException subtype whose optional message is null by default.
 */
package com.garritix.android.domain.map.exception

class PhotosUploadCanceledException(message: String? = null) : PhotosUploadException(message)
