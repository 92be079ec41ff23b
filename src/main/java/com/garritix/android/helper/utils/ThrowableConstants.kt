/*
 * Holds message and code strings for cancellation and closed-socket errors.
 */
package com.garritix.android.helper.utils

object ThrowableConstants {

    const val CANCELLED_MESSAGE = "Canceled"
    const val SOCKET_CLOSED_MESSAGE = "Socket closed"

    const val FIREBASE_WEB_CANCELED_CODE = "ERROR_WEB_CONTEXT_CANCELED"
}
