/*
 * Adds status and error checks on Resource. Each receiver may be null, and a null Resource answers
 * false to every check, because the safe call gives null, which never equals a status or matches a
 * type.
 */
@file:JvmName("ResourceKt")

package com.garritix.android.repository.core

import com.garritix.android.repository.map.InvalidNameException
import com.garritix.android.repository.network.OfflineModeActiveException
import com.garritix.network.service.connectivity.NoConnectivityException
import retrofit2.HttpException

fun <T> Resource<T>?.succeeded(): Boolean {
    return this?.status == ResourceStatus.SUCCESS
}

fun <T> Resource<T>?.isLoading(): Boolean {
    return this?.status == ResourceStatus.LOADING
}

fun <T> Resource<T>?.failed(): Boolean {
    return this?.status == ResourceStatus.ERROR
}

fun <T> Resource<T>?.needsHandleAuthError(): Boolean {
    // Only a Retrofit HttpException with code 401 counts; any other error, or none, gives false.
    return (this?.error as? HttpException)?.code() == 401
}

fun <T> Resource<T>?.noInternetConnectionError(): Boolean {
    // True only when the stored error is a NoConnectivityException; a success or loading Resource
    // has no error, so it gives false.
    return this?.error is NoConnectivityException
}

fun <T> Resource<T>?.offlineModeActiveError(): Boolean {
    return this?.error is OfflineModeActiveException
}

fun <T> Resource<T>?.invalidNameException(): Boolean {
    return this?.error is InvalidNameException
}
