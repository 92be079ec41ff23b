/*
 * Declares an exception type whose only payload is the message string that the thrower supplies.
 */
package com.garritix.android.domain.map.exception

class DeleteStylePackException(message: String) : Exception(message)
