/*
 * Lists the filter types exchanged with the network and converts them to the domain FilterType.
 * Each constant carries one name for both kotlinx.serialization and Gson, and getNetworkName
 * returns that same string. Because all three read the shared constants, changing one constant
 * changes all three together. fromName looks up a type by that name or by the Kotlin constant
 * name, and toModel maps each constant one-to-one onto a FilterType.
 */
package com.garritix.network.model.filter

import com.google.gson.annotations.SerializedName
import com.garritix.model.map.filter.FilterType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FilterTypeDTO {
    @SerialName(DEFAULT_FILTER_NAME)
    @SerializedName(DEFAULT_FILTER_NAME)
    DEFAULT,
    @SerialName(GENERIC_FILTER_NAME)
    @SerializedName(GENERIC_FILTER_NAME)
    GENERIC_TOOLS,
    @SerialName(MAP_FILTER_NAME)
    @SerializedName(MAP_FILTER_NAME)
    MAP_FILTER,
    @SerialName(USER_FILTER_NAME)
    @SerializedName(USER_FILTER_NAME)
    USER_FILTER;

    fun getNetworkName(): String =
        when (this) {
            DEFAULT -> DEFAULT_FILTER_NAME
            GENERIC_TOOLS -> GENERIC_FILTER_NAME
            MAP_FILTER -> MAP_FILTER_NAME
            USER_FILTER -> USER_FILTER_NAME
        }

    fun toModel() =
        when (this) {
            DEFAULT -> FilterType.DefaultFilter
            GENERIC_TOOLS -> FilterType.GenericFilter
            MAP_FILTER -> FilterType.MapFilter
            USER_FILTER -> FilterType.UserFilter
        }

    companion object {

        private const val DEFAULT_FILTER_NAME = "DefaultFilter"
        private const val GENERIC_FILTER_NAME = "GenericFilter"
        private const val MAP_FILTER_NAME = "MapFilter"
        private const val USER_FILTER_NAME = "UserFilter"

        /**
         * Unmatched names fall back to DEFAULT instead of null; "MapFilter" and "MAP_FILTER" both
         * give MAP_FILTER.
         */
        fun fromName(name: String) =
            entries.find { it.getNetworkName() == name || it.name == name }
                ?: DEFAULT
    }
}
