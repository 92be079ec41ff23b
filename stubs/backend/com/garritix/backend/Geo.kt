/*
 * Backend replacement, geography part: the parcels and places of parcels.geojson and places.geojson,
 * the parcel under a point (point in polygon), the GraphQL search over both, and the answers of the
 * Mapbox directions (a straight line between the points, its length and a driving time from it) and
 * geocoding (forward by name, reverse by point) endpoints. The geometry work is Mapbox turf's.
 */
package com.garritix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.turf.TurfJoins
import com.mapbox.turf.TurfMeasurement
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * Reads the parcel and place features from two GeoJSON files once, when the class is built, and
 * answers every request from those lists. It finds the parcel that holds a point, runs a
 * word-and-filter search over parcels and over places whose place_type is place, and builds
 * geocoding and directions replies in Mapbox's format. Containment, centre, area and distance all
 * come from turf. routes registers the parcel, geocoding and directions handlers, and the parcel
 * handler shows owner details only when the calling team's terms are not Plan.FREE.
 */
class Geo(dir: File) {
    val parcels: List<Feature> = load(File(dir, "parcels.geojson"))
    val places: List<Feature> = load(File(dir, "places.geojson"))

    private fun load(file: File): List<Feature> = FeatureCollection.fromJson(file.readText()).features().orEmpty()

    private fun Feature.p(name: String): String? = getStringProperty(name)

    fun parcelsCollection(): JsonObject = JsonParser.parseString(FeatureCollection.fromFeatures(parcels).toJson()).asJsonObject

    fun placesCollection(): JsonObject =
        JsonParser.parseString(FeatureCollection.fromFeatures(places.filter { it.p("place_type") == "place" }).toJson()).asJsonObject

    fun states(): List<String> = parcels.mapNotNull { it.p("state") }.distinct()

    private fun contains(feature: Feature, point: Point): Boolean = when (val g = feature.geometry()) {
        is Polygon -> TurfJoins.inside(point, g)
        is MultiPolygon -> TurfJoins.inside(point, g)
        else -> false
    }

    fun parcelAt(lng: Double, lat: Double): Feature? = Point.fromLngLat(lng, lat).let { pt -> parcels.firstOrNull { contains(it, pt) } }

    private fun acres(f: Feature): Double = acres(f.geometry()!!)

    private fun center(f: Feature): Point = TurfMeasurement.center(f).geometry() as Point

    private fun wkt(f: Feature): String {
        fun ring(r: List<Point>) = r.joinToString(", ", "(", ")") { "${it.longitude()} ${it.latitude()}" }
        fun poly(p: List<List<Point>>) = p.joinToString(", ", "(", ")") { ring(it) }
        return when (val g = f.geometry()) {
            is Polygon -> "POLYGON ${poly(g.coordinates())}"
            is MultiPolygon -> "MULTIPOLYGON " + g.coordinates().joinToString(", ", "(", ")") { poly(it) }
            else -> ""
        }
    }

    /** ParcelDTO of [f]; owner details are blurred unless the plan includes private property info. */
    fun parcelJson(f: Feature, showOwner: Boolean, icons: String): JsonObject {
        val apn = f.p("apn")
        val acres = String.format(Locale.US, "%.2f", acres(f))
        fun item(name: String, value: String?, private: Boolean = false) = obj(
            "name" to name, "icon" to "${icons}parcel/${name.lowercase().replace(' ', '_')}.png",
            "value" to if (private && !showOwner) "" else value, "blurred" to (private && !showOwner),
            "copyable" to !(private && !showOwner), "truncate" to true
        )
        val c = center(f)
        return obj(
            "parcel_id" to f.p("parcel_id"), "apn" to apn, "acreage" to acres, "formatted_apn" to apn,
            "unformatted_apn" to apn?.filter { it.isLetterOrDigit() }, "geom_as_wkt" to wkt(f),
            "parcel_address" to f.p("address"), "coordinates" to "${c.latitude()},${c.longitude()}", "state" to f.p("state"),
            "owner_name" to if (showOwner) f.p("owner_name") else null,
            "sections" to arr(
                obj("section_title" to "Owner", "section_key" to "owner_info", "content" to obj(
                    "small_items" to arr(item("Owner", f.p("owner_name"), true), item("Mailing address", f.p("owner_address"), true)),
                    "big_items" to JsonArray()
                )),
                obj("section_title" to "Parcel", "section_key" to "parcel_info", "content" to obj(
                    "small_items" to arr(item("APN", apn), item("Acres", acres), item("County", f.p("county"))),
                    "big_items" to arr(item("Legal description", f.p("legal")))
                ))
            )
        )
    }

    /** The GraphQL search: parcels (by their fields or owner) and places matching every word of q and the other filters. */
    fun search(filter: JsonObject, limit: Int): JsonObject {
        val words = filter.str("q")?.lowercase()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        val kinds = filter.strings("kinds").toSet()
        val bbox = filter.objOf("bbox")
        val items = parcels.map { f ->
            val c = center(f)
            SearchItem("PARCEL", f.p("parcel_id")!!, f.p("address") ?: f.p("apn") ?: "", c, acres(f), f, mapOf(
                "id" to f.p("parcel_id"), "apn" to f.p("apn"), "cityName" to f.p("city"), "countyName" to f.p("county"),
                "stateCode" to f.p("state"), "title" to f.p("address"), "legal" to f.p("legal"), "ownerAddress" to f.p("owner_address")
            ))
        } + places.filter { it.p("place_type") == "place" }.map { f ->
            SearchItem("GEOCODE", "place.${f.p("name")}", f.p("name")!!, f.geometry() as Point, null, f, mapOf(
                "id" to null, "apn" to null, "cityName" to f.p("name"), "countyName" to null, "stateCode" to f.p("state_code"),
                "title" to f.p("name"), "legal" to null, "ownerAddress" to null
            ))
        }
        val hits = items.filter { item ->
            val text = (item.fields.values + item.feature.p("owner_name")).filterNotNull().joinToString(" ").lowercase()
            (kinds.isEmpty() || item.kind in kinds) && words.all { text.contains(it) } &&
                (bbox == null || item.location.latitude() in (bbox.dbl("bottom") ?: -90.0)..(bbox.dbl("top") ?: 90.0) &&
                    item.location.longitude() in (bbox.dbl("left") ?: -180.0)..(bbox.dbl("right") ?: 180.0)) &&
                filter.str("cityName")?.let { it.equals(item.fields["cityName"], true) } != false &&
                filter.str("stateCode")?.let { it.equals(item.fields["stateCode"], true) } != false &&
                filter.str("title")?.let { item.title.contains(it, true) } != false &&
                filter.dbl("acresMin")?.let { (item.acres ?: 0.0) >= it } != false &&
                filter.dbl("acresMax")?.let { (item.acres ?: Double.MAX_VALUE) <= it } != false
        }
        return obj("total" to hits.size, "hits" to hits.take(limit).map { it.json(words) })
    }

    private class SearchItem(
        val kind: String, val id: String, val title: String, val location: Point, val acres: Double?,
        val feature: Feature, val fields: Map<String, String?>
    ) {
        fun json(words: List<String>) = obj(
            "__typename" to "GenericSearchItem", "id" to id, "title" to title, "kind" to kind, "acres" to acres,
            "address" to fields["title"].takeIf { kind == "PARCEL" }, "ownerAddress" to fields["ownerAddress"],
            "apn" to fields["apn"], "cityName" to fields["cityName"], "countyName" to fields["countyName"],
            "fips" to feature.getStringProperty("fips"), "legal" to fields["legal"], "stateCode" to fields["stateCode"],
            "geojson" to JsonParser.parseString(feature.geometry()!!.toJson()),
            "location" to obj("lat" to location.latitude(), "lon" to location.longitude()),
            "metadata" to obj("queryFields" to fields.mapValues { (_, v) -> v != null && words.any { v.lowercase().contains(it) } })
        )
    }

    /**
     * Relevance is always 1 here, whereas Mapbox geocoding scores each result between 0 and 1.
     * Results come only from the two data files, not from Mapbox's own data.
     */
    private fun carmen(kind: String, name: String, fullName: String, at: Point, address: String? = null) = obj(
        "id" to "$kind.${name.hashCode().toUInt()}", "type" to "Feature", "place_type" to arr(kind), "relevance" to 1,
        "properties" to JsonObject(), "text" to name, "place_name" to fullName, "address" to address,
        "center" to arr(at.longitude(), at.latitude()), "geometry" to obj("type" to "Point", "coordinates" to arr(at.longitude(), at.latitude()))
    )

    /** The regions (states), then the countries, of the data that hold [at]. */
    private fun regionsAt(at: Point): List<Feature> =
        listOf("region", "country").flatMap { kind -> places.filter { it.p("place_type") == kind && contains(it, at) } }

    /** [name], then the region and country that hold [at]. */
    private fun placeName(name: String, at: Point) = (listOf(name) + regionsAt(at).map { it.p("name") }).joinToString(", ")

    private fun parcelCarmen(f: Feature): JsonObject {
        val address = f.p("address") ?: ""
        val number = address.substringBefore(' ').takeIf { n -> n.all { it.isDigit() } }
        return carmen("address", if (number != null) address.substringAfter(' ') else address,
            placeName("$address, ${f.p("city")}", center(f)), center(f), number)
    }

    /** Forward geocoding by name, or reverse when [query] is "lng,lat"; [types] limits the kinds. */
    fun geocode(query: String, types: Set<String>, limit: Int): JsonObject {
        fun wanted(kind: String) = types.isEmpty() || kind in types
        val coords = query.split(",").mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }
        val found = mutableListOf<JsonObject>()
        if (coords != null) {
            val pt = Point.fromLngLat(coords[0], coords[1])
            if (wanted("address")) parcelAt(coords[0], coords[1])?.let { found += parcelCarmen(it) }
            if (wanted("place")) places.filter { it.p("place_type") == "place" }
                .minByOrNull { TurfMeasurement.distance(pt, it.geometry() as Point) }
                ?.let { found += carmen("place", it.p("name")!!, placeName(it.p("name")!!, it.geometry() as Point), it.geometry() as Point) }
            regionsAt(pt).filter { wanted(it.p("place_type")!!) }.forEach { found += carmen(it.p("place_type")!!, it.p("name")!!, it.p("name")!!, center(it)) }
        } else {
            val q = query.lowercase()
            if (wanted("address")) parcels.filter { it.p("address")?.lowercase()?.contains(q) == true }.forEach { found += parcelCarmen(it) }
            places.filter { wanted(it.p("place_type")!!) && it.p("name")!!.lowercase().contains(q) }.forEach {
                val at = if (it.geometry() is Point) it.geometry() as Point else center(it)
                found += carmen(it.p("place_type")!!, it.p("name")!!, it.p("name")!!, at)
            }
        }
        return obj("type" to "FeatureCollection", "query" to (coords ?: query.split(" ")), "features" to found.take(limit),
            "attribution" to "Backend replacement places")
    }

    /** A straight line through [points]: its length in metres and the time to drive it at 60 km/h. */
    fun route(points: List<Point>, geometries: String?): JsonObject {
        // Unlike the Mapbox Directions API, which follows the road network, this joins the points
        // with straight segments. Each leg's duration is its length divided by SPEED, so 1000 m
        // gives 60 s, and steps always stay empty.
        val legs = points.zipWithNext().map { (a, b) -> TurfMeasurement.distance(a, b, "meters") }
        val distance = legs.sum()
        val geometry = when (geometries) {
            "geojson" -> JsonParser.parseString(LineString.fromLngLats(points).toJson())
            "polyline6" -> toJson(PolylineUtils.encode(points, 6))
            else -> toJson(PolylineUtils.encode(points, 5))
        }
        return obj(
            "code" to "Ok", "uuid" to UUID.randomUUID().toString(),
            "routes" to arr(obj("distance" to distance, "duration" to distance / SPEED, "weight" to distance / SPEED,
                "weight_name" to "duration", "geometry" to geometry,
                "legs" to legs.map { obj("distance" to it, "duration" to it / SPEED, "summary" to "", "steps" to JsonArray()) })),
            "waypoints" to points.map { obj("name" to "", "location" to arr(it.longitude(), it.latitude())) }
        )
    }

    fun routes(server: BackendServer) = with(server) {
        route("GET", "parcels/v2/by_location") { call, _ ->
            val lat = call.query["lat"]?.toDoubleOrNull() ?: throw HttpError(422, "lat is required")
            val lng = call.query["lng"]?.toDoubleOrNull() ?: throw HttpError(422, "lng is required")
            val showOwner = call.team?.terms()?.let { it != Plan.FREE } ?: false
            json(obj("parcels" to listOfNotNull(parcelAt(lng, lat)?.let { parcelJson(it, showOwner, catalog.icons) })))
        }
        // The endpoint segment of the path is ignored, and no access_token is checked, although
        // Mapbox geocoding rejects a request that has no valid token.
        route("GET", "geocoding/v5/{}/{}.json") { call, (_, query) ->
            val types = call.query["types"]?.split(",")?.filter { it.isNotEmpty() }?.toSet().orEmpty()
            json(geocode(query, types, call.query["limit"]?.toIntOrNull() ?: 5))
        }
        val directions = { call: Call, coordinates: String ->
            val points = coordinates.split(";").map { p -> p.split(",").map { it.toDouble() }.let { Point.fromLngLat(it[0], it[1]) } }
            if (points.size < 2) throw HttpError(422, "Two coordinates at least")
            json(route(points, call.query["geometries"]))
        }
        // Both profile segments, such as mapbox and driving, are ignored, so every profile gets
        // the same straight-line answer. No access token is checked, unlike the Mapbox Directions
        // API.
        route("GET", "directions/v5/{}/{}/{}") { call, (_, _, coordinates) -> directions(call, coordinates) }
    }

    companion object {
        /** Metres a second: 60 km/h. */
        const val SPEED = 60_000.0 / 3600

        fun acres(g: Geometry): Double = TurfMeasurement.area(g) / 4046.8564224
    }
}
