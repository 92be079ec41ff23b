/*
 * Maps polyline tool codes to default names through a fixed lookup table, and returns an empty
 * string for any code the table lacks.
 */
package com.garritix.android.model.tool.helpers

class PolylineMatcherHelper {
    private val polyLinesByCode =
        mapOf(
            "custom-line" to "custom-line",
            "line-bhl" to "bhl",
            "line-direction" to "direction",
            "line-distance" to "distance",
            "line-fence" to "fence",
            "line-pipeline" to "pipeline",
            "line-primary-road" to "primary-road",
            "line-river-creek" to "river-creek",
            "line-road-trail" to "road-trail",
            "line-stream" to "stream",
            "line-tracks" to "tracks",
            "line-transmission-line" to "transmission-line"
        )

    fun getPolylineDefaultName(code: String): String {
        // The lookup is exact and case-sensitive, so "line-fence" gives "fence" while "Line-Fence"
        // or an unknown code gives "" rather than null.
        return polyLinesByCode[code] ?: ""
    }
}
