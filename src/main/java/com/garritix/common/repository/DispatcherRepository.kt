/*
 * Maps each DispatcherProvider role to the matching kotlinx Dispatchers value, read through a
 * getter on every access.
 */
package com.garritix.common.repository

import com.garritix.common.provider.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherRepository : DispatcherProvider {
    /**
     * Main.immediate runs work at once, without redispatching, when already on the main thread.
     */
    override val main: CoroutineDispatcher get() = Dispatchers.Main.immediate

    override val io: CoroutineDispatcher get() = Dispatchers.IO

    override val default: CoroutineDispatcher get() = Dispatchers.Default

    override val unconfined: CoroutineDispatcher get() = Dispatchers.Unconfined
}
