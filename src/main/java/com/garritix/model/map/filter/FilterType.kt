/*
 * Enumerates filter kinds, with a lookup from a constant's name.
 */
package com.garritix.model.map.filter

enum class FilterType {
    DefaultFilter,
    GenericFilter,
    MapFilter,
    UserFilter,
    ;

    companion object {
        fun fromName(name: String): FilterType {
            // Matching is exact and case-sensitive; any unknown or empty name yields
            // DefaultFilter.
            return entries.firstOrNull { it.name == name } ?: DefaultFilter
        }
    }
}
