/*
 * Classifies throwables by exact type and value checks, so callers can handle cancellations,
 * closed sockets and specific HTTP statuses apart from other errors.
 */
package com.garritix.android.helper

import com.google.firebase.auth.FirebaseAuthException

import java.io.IOException
import java.net.SocketException

import retrofit2.HttpException

/**
 * The message must equal "Canceled" exactly, case included, and subclasses of IOException also
 * qualify.
 */
fun Throwable.isIOCanceledException() = this is IOException && this.message == "Canceled"

fun Throwable.isSocketClosedException() = this is SocketException && this.message == "Socket closed"

fun Throwable.isFBAuthCanceledException() = this is FirebaseAuthException && this.errorCode == "ERROR_WEB_CONTEXT_CANCELED"

/**
 * code() is the HTTP status of the failed Retrofit response.
 */
fun Throwable.isHttpNotFoundException() = this is HttpException && this.code() == 404

fun Throwable.isHttpBadRequestException() = this is HttpException && this.code() == 400
