/*
 * Exception for a location that could not be found; its message defaults to empty.
 */
package com.garritix.android.service.directions

internal class LocationNotFoundException(message: String = "") : Exception(message)
