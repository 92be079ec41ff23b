/*
 * Describes the outcome of a map tap as a status, an optional value or error, and the tap's type.
 * The companion factories build consistent combinations: handled taps always carry a value and
 * type, unhandled taps default to no value and DEFAULT, and errors carry only the throwable.
 */
package com.garritix.android.repository.core

data class MapTapHandle<out T>(
    val status: MapTapStatus,
    val value: T? = null,
    val error: Throwable? = null,
    val type: MapTapType
) {
    val isHandled: Boolean
        get() = status == MapTapStatus.HANDLED
    companion object {
        fun <T> handledTap(value: T, type: MapTapType): MapTapHandle<T> =
            MapTapHandle(
                status = MapTapStatus.HANDLED,
                value = value,
                type = type
            )

        fun <T> unhandledTap(value: T? = null, type: MapTapType = MapTapType.DEFAULT): MapTapHandle<T> =
            MapTapHandle(
                status = MapTapStatus.UNHANDLED,
                value = value,
                type = type
            )

        /**
         * The type is always DEFAULT here, so an error handle does not record which kind of tap
         * failed.
         */
        fun <T> tapError(error: Throwable): MapTapHandle<T> =
            MapTapHandle(
                status = MapTapStatus.ERROR,
                value = null,
                error = error,
                type = MapTapType.DEFAULT
            )
    }
}
