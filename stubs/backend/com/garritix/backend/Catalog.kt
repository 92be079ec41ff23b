/*
 * Backend replacement, catalogue part: settings and basemaps, the latest app version, last updates,
 * overlays (parcel boundaries and towns from the data files, a flood zone) with their categories and
 * popups, the ranching toolbox's tools, the tool assets list, and plain PNG images for icons.
 */
package com.garritix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * Builds the JSON replies of a catalogue backend and registers them as GET routes on the server
 * passed to routes. Each tool's style and icon path come from its type, code and colour. Overlays
 * embed Geo's parcel and town collections as GeoJSON text, and their state_ids come from the
 * states of the parcels. The settings reply adds the hi-res basemap only when the calling team's
 * terms allow USE_HR_IMAGERY. startedAt is both the last-update time that is reported and the
 * cut-off for assets: a since earlier than startedAt lists every tool's asset, and any later since
 * lists none. Every icons/ path answers with a generated single-colour PNG.
 */
class Catalog(private val base: String, private val geo: Geo) {
    val icons = base + "icons/"
    val startedAt: Long = System.currentTimeMillis()
    var latestVersion = "5.15.0"
    val settingsVersion = 1

    /**
     * The ranching toolbox: default tools (id, type, name, code, colour), the line a recorded track
     * becomes (not offered to draw with), a direction line (drawn with an arrow at its end), the boundary
     * that a map made from a parcel gets (not offered either), a panoramic point (the draw sheet locks it for a plan
     * without USE_PANORAMIC_VIEW), and the two generic tools.
     */
    val tools: List<JsonObject> = listOf(
        tool(1, "polygons", "Pasture", "pasture", "green"),
        tool(2, "polylines", "Fence", "fence", "brown"),
        tool(3, "circle_polygons", "Radius", "radius", "blue"),
        tool(4, "icons", "Gate", "gate", "orange"),
        tool(5, "icons", "Water", "water", "aqua"),
        tool(6, "icons", "Photo Point", "photo-point", "black"),
        tool(7, "polylines", "Track", "line-tour", "red").apply { addProperty("visible_in_toolbox", false) },
        tool(8, "icons", "Video Point", "video-point", "red"),
        tool(9, "polylines", "Direction", "line-direction", "black"),
        tool(10, "polygons", "Boundary", "custom-polygon-boundary", "white")
            .apply { addProperty("visible_in_toolbox", false) },
        tool(11, "icons", "Panoramic Point", "panopoint", "yellow")
    )
    val genericTools: List<JsonObject> = listOf(
        tool(900, "labels", "Label", "label", "black"),
        tool(901, "georeferencing", "Georeference", "georeference", null)
    )

    private fun tool(id: Int, type: String, name: String, code: String, color: String?) = obj(
        "id" to id, "name" to name, "tool_type" to type, "code" to code, "color" to color, "predefined" to true,
        "toolbox_id" to 1, "visible_in_toolbox" to true, "styleData" to "", "toolData" to "",
        "style" to styleFor(type, color), "icon" to obj("url" to iconPath(type, code, color))
    ).apply { if (type == "icons") { addProperty("shape", "circle"); addProperty("shape_less", false); addProperty("color_less", false) } }

    fun styleFor(type: String, color: String?): JsonObject = when (type) {
        "polygons", "circle_polygons" -> obj("color" to color, "fillColor" to color, "fillOpacity" to 0.25, "opacity" to 1, "weight" to 3)
        "polylines" -> obj("color" to color, "opacity" to 1, "weight" to 3)
        else -> JsonObject()
    }

    /** The icon path under icon_url, in the form each tool type builds it (ToolIcon, ToolPolygon...). */
    fun iconPath(type: String, code: String, color: String?): String = when (type) {
        "icons" -> "icon/$code/$code-circle/$code-circle-$color.png"
        "polygons" -> "polygon/$color/$code/$color.png"
        "polylines" -> "polyline/$color/$code/$color.png"
        "circle_polygons" -> "circle_polygon/$color/$code/$color.png"
        else -> "generic/$code.png"
    }

    fun filtersJson(filters: JsonArray) = obj("filters" to filters, "generic_tools" to genericTools)

    fun defaultFilter() = obj(
        "id" to 1, "type" to "DefaultFilter", "name" to "Ranching",
        "tools" to tools.map { it.deepCopy().apply { addProperty("filter_id", 1); addProperty("filter_type", "DefaultFilter") } }
    )

    fun overlays(): List<JsonObject> = listOf(
        overlay(1, "parcels", "Parcel boundaries", geo.parcelsCollection(), arr(
            obj("id" to "parcels-line", "type" to "line", "source" to "parcels", "paint" to obj("line-color" to "#ffcc00", "line-width" to 2))
        )),
        overlay(2, "points_of_interest", "Towns", geo.placesCollection(), arr(
            obj("id" to "towns-circle", "type" to "circle", "source" to "points_of_interest", "paint" to obj("circle-color" to "#3366ff", "circle-radius" to 5))
        )),
        overlay(3, "floodplain", "FEMA floodplain", floodZone, arr(
            obj("id" to "floodplain-fill", "type" to "fill", "source" to "floodplain", "paint" to obj("fill-color" to "#2196f3", "fill-opacity" to 0.3))
        ))
    )

    /** One flood zone (AE) along Cedar Creek, over its parcels. */
    private val floodZone = obj("type" to "FeatureCollection", "features" to arr(obj(
        "type" to "Feature", "properties" to obj("FLD_ZONE" to "AE"), "geometry" to obj("type" to "Polygon", "coordinates" to arr(arr(
            arr(-97.6, 30.14), arr(-97.55, 30.14), arr(-97.55, 30.18), arr(-97.6, 30.18), arr(-97.6, 30.14)
        )))
    )))

    private fun overlay(id: Int, identifier: String, label: String, data: JsonObject, layers: JsonArray) = obj(
        "id" to id, "identifier" to identifier, "label" to label, "min_zoom" to 8, "max_zoom" to 22,
        "layer_index" to id, "list_index" to id, "thumbnail" to "${icons}overlay/$identifier.png",
        "state_ids" to geo.states(), "sources" to obj(identifier to obj("type" to "geojson", "data" to data.toString())), // inline GeoJSON, as text
        "layers" to layers, "description" to label, "legends" to arr(obj("name" to label, "thumbnail_url" to "${icons}overlay/$identifier.png")),
        "group_id" to id
    )

    /** A basemap of raster tiles; the stand-in map fetches none, so this server serves none. */
    private fun basemap(identifier: String, name: String) = obj(
        "identifier" to identifier, "name" to name, "layerImage" to "${icons}basemap/$identifier.png",
        "sources" to obj(identifier to obj("type" to "raster", "tiles" to arr("${base}tiles/{z}/{x}/{y}.png"), "tileSize" to 256)),
        "layers" to arr(obj("id" to identifier, "type" to "raster", "source" to identifier)), "maxMapZoom" to 22.0
    )

    /** The settings for [team], the account whose plan holds: its plan's hi-res aerial basemap ("hex30_layer") with the others. */
    private fun settings(team: Account?) = obj(
        "enabledLayers" to arr(*listOfNotNull(basemap("mb_outdoors", "Outdoors"),
            basemap("hex30_layer", "Hi-Res Aerial").takeIf { team?.terms()?.allows("USE_HR_IMAGERY") == true },
            basemap("mb_satellite_streets", "Satellite")).toTypedArray()),
        "hexagon" to obj("share" to obj("android" to obj("url" to "${base}share/"))),
        "parcels_api_url" to "${base}parcels/",
        "spa_domain" to "${base}share",
        "base_layers" to obj("default_base_layer_for_home_map" to "mb_outdoors")
    )

    private fun assets(since: Long): JsonObject = obj("assets" to (tools + genericTools)
        .filter { startedAt > since }
        .map { obj("name" to it.str("name"), "path" to it.objOf("icon")?.str("url")) })

    fun routes(server: BackendServer) = with(server) {
        route("GET", "mobile/ios/settings.json") { call, _ -> json(settings(call.team)) }
        route("GET", "mobile/android/mobile_app_versions.json") { _, _ -> json(obj("version" to latestVersion)) }
        route("GET", "last_updates.json") { _, _ ->
            json(obj("layers" to obj("overlaysLastUpdate" to startedAt, "settingsVersion" to settingsVersion), "assets" to obj("lastUpdate" to startedAt)))
        }
        route("GET", "mobile/android/mapright_layers/overlays.json") { _, _ -> json(obj("overlays" to overlays())) }
        route("GET", "mobile/android/mapright_layers/categories.json") { _, _ ->
            json(arr(
                obj("id" to 1, "name" to "Property", "subtitle" to "Who owns what", "description" to "Parcel lines",
                    "overlays" to arr(obj("id" to 1, "enabled_by_default" to true)), "icon_url" to "${icons}category/property.png",
                    "explore_section_background_url" to "${icons}category/property-background.png", "include_in_explore_section" to true),
                obj("id" to 2, "name" to "Places", "subtitle" to "Towns nearby", "description" to "Towns",
                    "overlays" to arr(obj("id" to 2, "enabled_by_default" to false)), "icon_url" to "${icons}category/places.png",
                    "explore_section_background_url" to "${icons}category/places-background.png", "include_in_explore_section" to true),
                obj("id" to 3, "name" to "Water", "subtitle" to "Flood risk", "description" to "FEMA flood zones",
                    "overlays" to arr(obj("id" to 3, "enabled_by_default" to false)), "icon_url" to "${icons}category/water.png",
                    "explore_section_background_url" to "${icons}category/water-background.png", "include_in_explore_section" to true)
            ))
        }
        route("GET", "mapright_layers/popups.json") { _, _ ->
            json(obj(
                "1" to obj("layer" to "parcels", "name" to "Parcel", "items" to arr(
                    obj("name" to "APN", "icon" to "${icons}popup/apn.png", "key" to "apn", "type" to "string", "suffix" to ""),
                    obj("name" to "Acres", "icon" to "${icons}popup/acres.png", "key" to "acreage", "type" to "number", "suffix" to " ac")
                )),
                "2" to obj("layer" to "points_of_interest", "name" to "Town", "items" to arr(
                    obj("name" to "Name", "icon" to "${icons}popup/name.png", "key" to "name", "type" to "string", "suffix" to "")
                )),
                "3" to obj("layer" to "floodplain", "name" to "Flood zone", "items" to arr(
                    obj("name" to "Flood zone", "icon" to "${icons}popup/flood.png", "key" to "FLD_ZONE", "type" to "string", "suffix" to "")
                ))
            ))
        }
        route("GET", "mobile/android/tools/assets.json") { _, _ -> json(assets(0)) }
        route("GET", "mobile/android/tools/assets/{}.json") { _, (epoc) -> json(assets(epoc.toLongOrNull() ?: 0)) }
        // Icons and overlay thumbnails: one plain square in the colour the path names.
        route("GET", "icons/**") { call, _ -> png(call.path.joinToString("/")) }
    }

    companion object {
        private val COLORS = mapOf(
            "green" to 0x4caf50, "brown" to 0x795548, "blue" to 0x2196f3, "orange" to 0xff9800, "aqua" to 0x00bcd4,
            "black" to 0x212121, "white" to 0xf5f5f5, "red" to 0xf44336, "yellow" to 0xffeb3b
        )

        /** A 32x32 PNG filled with the last colour name or 6-digit hex in [path], grey if none. */
        fun png(path: String): Reply {
            val words = Regex("[A-Za-z0-9]+").findAll(path.substringBeforeLast(".")).map { it.value.lowercase() }.toList()
            val rgb = words.reversed().firstNotNullOfOrNull { w -> COLORS[w] ?: w.takeIf { Regex("[0-9a-f]{6}").matches(it) }?.toInt(16) } ?: 0x9e9e9e
            val size = 32
            val raw = ByteArrayOutputStream()
            repeat(size) {
                raw.write(0)
                repeat(size) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
            }
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            chunk(out, "IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
            chunk(out, "IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw.toByteArray()) } }.toByteArray())
            chunk(out, "IEND", ByteArray(0))
            return Reply(200, out.toByteArray(), "image/png")
        }

        private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
            val d = DataOutputStream(out)
            d.writeInt(data.size)
            val typed = type.toByteArray() + data
            d.write(typed)
            d.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
    }
}
