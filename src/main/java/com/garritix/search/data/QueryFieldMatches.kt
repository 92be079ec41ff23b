/*
 * Serializable set of flags, one per field and each false by default, recording whether the search
 * query matched that field of a result.
 */
package com.garritix.search.data

import kotlinx.serialization.Serializable

@Serializable
data class QueryFieldMatches(
    val title: Boolean = false,
    val id: Boolean = false,
    val ownerAddress: Boolean = false,
    val apn: Boolean = false,
    val legal: Boolean = false,
    val stateCode: Boolean = false,
    val cityName: Boolean = false,
    val countyName: Boolean = false
)
