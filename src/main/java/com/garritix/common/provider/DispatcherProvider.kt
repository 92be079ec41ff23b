/*
 * Declares the four coroutine dispatchers an implementation supplies: main, IO, default and
 * unconfined.
 */
package com.garritix.common.provider

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
