/*
 * Declares an exception with an optional message, which is null unless the caller supplies one.
 */
package com.garritix.android.domain.map.exception

class PinNotFoundException(message: String? = null) : Exception(message)
