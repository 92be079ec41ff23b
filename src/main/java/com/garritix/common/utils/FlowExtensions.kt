/*
 * Signals each change of a flow from a non-null value to null.
 */
package com.garritix.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

/**
 * Each scan step pairs whether the previous item was non-null with the current one; A, null, null,
 * B, null emits twice, the repeated null dropped upstream.
 */
fun <T> Flow<T>.onBecameNull(): Flow<Unit> = this
    .distinctUntilChanged()
    .scan(false to null as T?) { (_, previousValue), item ->
        (previousValue != null) to item
    }.filter { (prevHasValue, currentValue) ->
        prevHasValue && currentValue == null
    }.map {
        Unit
    }
