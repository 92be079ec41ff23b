package com.garritix.android.ui.common

import androidx.annotation.StringRes

/**
 * Custom exception class which is used when you'd like an exception to have a resource (as `@StringRes`) attached to it.
 *
 * @param resource - The `@StringRes` to attach to the exception.
 */
class ExceptionWithResource(
    @StringRes val resource: Int
) : Exception()
