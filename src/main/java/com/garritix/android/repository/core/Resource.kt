/*
 * Holds a load result as a status plus an optional value or error. The companion factories build
 * each state: success holds only a value, error only a throwable, and loading neither, so callers
 * read value only after checking status.
 */
package com.garritix.android.repository.core

@Deprecated("Use CommonResource instead or kotlin's Result when the Loading state isn't needed")
data class Resource<out T>(
    val status: ResourceStatus,
    val value: T? = null,
    val error: Throwable? = null
) {
    companion object {
        fun <T> success(value: T): Resource<T> =
            Resource(
                status = ResourceStatus.SUCCESS,
                value = value
            )

        fun <T> error(error: Throwable): Resource<T> =
            Resource(
                status = ResourceStatus.ERROR,
                error = error
            )

        fun <T> loading(): Resource<T> =
            Resource(
                status = ResourceStatus.LOADING
            )
    }
}
