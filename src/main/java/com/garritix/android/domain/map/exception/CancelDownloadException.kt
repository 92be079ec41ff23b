/*
 * Declares an exception type with no message, which catch sites can tell apart only by its class.
 */
package com.garritix.android.domain.map.exception

class CancelDownloadException : Exception()
