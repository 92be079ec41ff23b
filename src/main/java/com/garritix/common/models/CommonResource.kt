/*
 * Represents a result as Success holding data, Error holding a throwable, or the single Loading
 * object; because T is covariant, Error and Loading (typed Nothing) fit any CommonResource<T>.
 */
package com.garritix.common.models

sealed class CommonResource<out T> {
    data class Success<out T>(val data: T) : CommonResource<T>()
    data class Error(val throwable: Throwable) : CommonResource<Nothing>()
    data object Loading : CommonResource<Nothing>()

    companion object {
        fun <T> success(data: T): Success<T> = Success(data)
        fun error(error: Throwable): Error = Error(error)
        fun loading(): Loading = Loading
    }
}
