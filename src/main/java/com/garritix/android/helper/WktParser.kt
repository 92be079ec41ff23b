package com.garritix.android.helper

import org.locationtech.jts.geom.MultiPolygon
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.io.WKTReader

/**
 * The [WktParser] object takes a WKT string and converts it to a coordinates model for drawing.
 *
 * We use [WKTReader] to parse the base WKT.
 */
object WktParser {

    /**
     * This method handles the two geometry base types [ParserConstants.MULTI_POLYGON] and
     * [ParserConstants.POLYGON], and delegates them to the geometry extensions.
     * Any other geometry type yields an empty list.
     */
    fun parseParcelWKT(wkt: String): List<Any> {
        // An empty WKT (a point with no parcel, as getEmptyParcelInfo records it) has no coordinates.
        // WKTReader throws ParseException for malformed WKT.
        if (wkt.isEmpty()) return emptyList()
        val geometry = WKTReader().read(wkt)

        // The constants match the type names JTS returns from geometryType.
        val coordinates = when (geometry?.geometryType) {
            ParserConstants.MULTI_POLYGON -> (geometry as MultiPolygon).getMultiPolygonModelCoordinates()
            ParserConstants.POLYGON -> (geometry as Polygon).getPolygonModelCoordinates()
            else -> emptyList()
        }

        return coordinates
    }

    object ParserConstants {
        const val POLYGON = "Polygon"
        const val MULTI_POLYGON = "MultiPolygon"
    }
}
