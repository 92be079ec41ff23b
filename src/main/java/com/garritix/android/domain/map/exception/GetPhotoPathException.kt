/*
 * Declares an exception whose message is always the PHOTO_NAME_ERROR constant, fixed when it is
 * constructed.
 */
package com.garritix.android.domain.map.exception

class GetPhotoPathException : Exception(PHOTO_NAME_ERROR)
