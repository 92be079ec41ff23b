/*
 * Error subclass with a message that defaults to an empty string.
 */
package com.garritix.android.service.offline

internal class ClearAmbientCacheError(
    override val message: String? = "",
): Error()
