/*
 * A CancellationException subtype, so coroutine cancellation handling also catches it.
 */
package com.garritix.android.domain.map.offline

import java.util.concurrent.CancellationException

internal class DownloadCancelledByUserException : CancellationException()
