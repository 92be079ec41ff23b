/*
 * Small scope helpers that run a block on a receiver, only on non-null values, or only when a
 * condition is false, discarding any result.
 */
package com.garritix.android.helper

fun <T, R> T.perform(block: (T) -> R) {
    block(this)
}

fun <T, R> T?.performIfPresent(block: (T) -> R) {
    this?.let { block(it) }
}

fun <T> T?.execute(block: (T) -> Any?) {
    this?.let(block)
}

fun unless(predicate: Boolean, function: () -> Unit) {
    if (!predicate) {
        function()
    }
}

fun <T1, T2> bothNotNull(value1: T1?, value2: T2?, block: (T1, T2) -> Unit) {
    if (value1 != null && value2 != null) {
        block(value1, value2)
    }
}
