/*
 * Holds a search hit for a bare map point, whose default id comes from its coordinates.
 */
package com.garritix.search.data

import com.garritix.model.map.geometry.LandIdPoint
import java.util.Locale
import java.util.UUID

data class PointSearchResult(
    override val location: LandIdPoint?,
    override val title: String,
    override val displaySubtitle: String? = null,
    override val type: SearchResultType = SearchResultType.POINT,
    override val id: String = setPointStaticId(location),
    override val queryFieldMatches: QueryFieldMatches? = null,
    override val queryTerm: String? = null
) : SearchResult {
    companion object {
        /**
         * Gives a coordinate id formatted with Locale.US, so the separator is a dot; e.g. latitude
         * 12.3456789, longitude -4.5 gives point_12.345679_-4.500000. A null location gives a
         * random UUID that differs on each call.
         */
        fun setPointStaticId(location: LandIdPoint?): String =
            location?.let {
                val lat = String.format(Locale.US, "%.6f", location.latitude)
                val lon = String.format(Locale.US, "%.6f", location.longitude)
                "point_${lat}_${lon}"
            } ?: UUID.randomUUID().toString()
    }
}
