package com.garritix.android.ui.map.edit

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Log capture error
 */
internal suspend fun logCaptureError(scope: CoroutineScope, e: Throwable?) =
    Timber.e(e ?: Exception(), scope.javaClass.simpleName)
