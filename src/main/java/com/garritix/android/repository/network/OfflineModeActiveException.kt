/*
 * Subclasses IOException, so catch blocks for IOException also receive it.
 */
package com.garritix.android.repository.network

import java.io.IOException

class OfflineModeActiveException(message: String) : IOException(message)
