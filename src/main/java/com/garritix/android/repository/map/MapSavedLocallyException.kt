/*
 * Exception subclass whose message is optional and defaults to null.
 */
package com.garritix.android.repository.map

class MapSavedLocallyException(message: String? = null) : Exception(message)
