/*
 * Holds one parcel search hit: land-record fields such as acres, APN, FIPS and legal text,
 * alongside the members shared through SearchResult.
 */
package com.garritix.search.data

import com.garritix.model.map.geometry.LandIdPoint

/**
 * displaySubtitle defaults to buildFormattedAddress over address, cityName and stateCode,
 * evaluated at construction unless a subtitle is passed; type defaults to PARCEL.
 */
data class ParcelSearchResult(
    override val id: String,
    override val title: String,
    override val location: LandIdPoint?,
    val acres: Double?,
    val address: String?,
    val ownerAddress: String?,
    val apn: String?,
    val cityName: String?,
    val countyName: String?,
    val stateCode: String?,
    val fips: String?,
    val legal: String?,
    override val displaySubtitle: String? = buildFormattedAddress(
        address,
        cityName,
        stateCode
    ),
    override val type: SearchResultType = SearchResultType.PARCEL,
    override val queryFieldMatches: QueryFieldMatches? = null,
    override val queryTerm: String? = null
) : SearchResult
