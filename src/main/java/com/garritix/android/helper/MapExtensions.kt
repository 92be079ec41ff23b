/*
 * Returns the value of the first key in the list that the map contains, or null if none is found.
 */
package com.garritix.android.helper

fun Map<String, String>.getFirstAvailableKey(variants: List<String>): String? {

    variants.forEach { key ->
        val value = get(key)

        value?.let {
            return value
        }
    }

    return null
}
