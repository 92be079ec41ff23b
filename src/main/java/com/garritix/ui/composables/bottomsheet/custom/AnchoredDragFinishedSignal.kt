package com.garritix.ui.composables.bottomsheet.custom

import java.util.concurrent.CancellationException

/**
 * Custom implementation of [CancellationException] to avoid stack tracing the exception.
 */
private class AnchoredDragFinishedSignal : CancellationException() {
    /**
     * Leaves the stack trace empty, so creating this exception skips the stack walk.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
