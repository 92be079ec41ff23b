/*
 * Public Exception subclass whose message defaults to an empty string.
 */
package com.garritix.android.service.offline

class NetworkTestException(override val message: String? = ""): Exception()
