/*
 * Strips nulls from maps and from lists of maps, recursing into nested maps and lists through
 * skipNullRecursively. The public extensions differ only in the container they return. Each drops
 * an entry or element whose cleaned value comes back null.
 */
package com.garritix.network.utils

/**
 * Example: {a=1, b=null, c={d=null}} becomes {a=1}, because b is null and c empties to null.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.skipNullValuesInMap(): Map<K, V> =
    entries.mapNotNull { (key, value) ->
        value?.let { skipNullRecursively(it) }?.let { key to it as V }
    }.toMap()

fun <K, V> Map<K, V?>.skipNullValuesInMutableMap(): MutableMap<K, V> = this.skipNullValuesInMap().toMutableMap()

@Suppress("UNCHECKED_CAST")
fun <K, V> List<Map<K, V>>.skipNullValuesInListOfMaps(): ArrayList<Map<K, V>> {
    // An emptied map cleans to null, and mapNotNull removes it from the list.
    return this.mapNotNull { skipNullRecursively(it) as? Map<K, V> }.toCollection(ArrayList())
}

// Drops null entries from nested maps and lists; empty containers collapse to null.
@Suppress("ReturnCount")
private fun skipNullRecursively(value: Any?): Any? {
    return when (value) {
        is Map<*, *> -> {
            val filteredMap = value.mapNotNull { (key, v) ->
                val cleansed = skipNullRecursively(v)
                if (cleansed != null) key to cleansed else null
            }.toMap()
            if (filteredMap.isNotEmpty()) filteredMap else null
        }
        is List<*> -> {
            val filteredList = value.mapNotNull { skipNullRecursively(it) }
            if (filteredList.isNotEmpty()) filteredList else null
        }
        else -> value
    }
}
