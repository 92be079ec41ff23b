package com.garritix.android.ui.map.edit

import timber.log.Timber

/**
 * Log the location error
 */
internal suspend fun logLocationError(e: Throwable) = Timber.e(e, "Failed to get current location")
