/*
 * Stored form of a filter kind, turned into the matching FilterType object when read back.
 */
package com.garritix.database.model.map.filter

import com.garritix.model.map.filter.FilterType

enum class FilterTypeEntity {
    DEFAULT,
    GENERIC_TOOLS,
    MAP_FILTER,
    USER_FILTER;

    fun toModel(): FilterType {
        return when (this) {
            DEFAULT -> FilterType.DefaultFilter
            GENERIC_TOOLS -> FilterType.GenericFilter
            MAP_FILTER -> FilterType.MapFilter
            USER_FILTER -> FilterType.UserFilter
        }
    }

    companion object {
        /**
         * Any string that matches no constant name exactly, case included, yields DEFAULT rather
         * than an exception.
         */
        fun fromName(name: String): FilterTypeEntity {
            return entries.firstOrNull { it.name == name } ?: DEFAULT
        }
    }
}
