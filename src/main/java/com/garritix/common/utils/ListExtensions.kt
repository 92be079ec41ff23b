/*
 * List helpers: a checked type cast and a nullable index search.
 */
package com.garritix.common.utils

inline fun <reified T> List<*>.cast(): List<T>? {
    // Returns null if any element is not T; an empty list always casts.
    return if (this.all { it is T }) {
        @Suppress("UNCHECKED_CAST")
        this as List<T>
    } else null
}

fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    this.forEachIndexed { index, item ->
        if (predicate(item)) return index
    }
    return null
}
