/*
 * Backend replacement, maps part: maps (create, get, last modified, save with the tool changes
 * applied, a save's conflict with a newer copy, save as new, delete), the home map, the dashboard
 * list and folders, maps shared with a user, shared maps by slug with their tools, photos (multipart
 * upload, served back, deleted), the map filters (toolbox tools plus the map's own tools), offline
 * styles and overlays to share.
 */
package com.garritix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.geojson.gson.GeometryGeoJson
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicInteger

class Photo(val id: Int, val mapId: Int, val name: String, val type: String, val bytes: ByteArray)

class MapRec(val id: Int, val ownerId: Int, var name: String, val createdAt: OffsetDateTime = now()) {
    val slug = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifEmpty { "map" } + "-$id"
    val toolbox = "ranching"
    var updatedAt: OffsetDateTime = createdAt
    /** The session (auth token) of the last save; null for a save made on the backend itself. */
    var savedBy: String? = null
    var isLite = false
    var folderId: Int? = null
    var fields = JsonObject()
    var geoJson = JsonArray()
    val photos = mutableListOf<Photo>()
    /** The map's own tools, made from the tool changes saved with it. */
    val tools = mutableListOf<JsonObject>()
    var style: JsonObject? = null
    val sharedWith = mutableSetOf<String>()
    val filterId get() = 100_000 + id
}

class Folder(val id: Int, val ownerId: Int, val name: String, val parentId: Int?, val createdAt: OffsetDateTime = now())

class Maps(private val base: String, private val accounts: Accounts, private val catalog: Catalog) {
    private val mapIds = AtomicInteger()
    private val folderIds = AtomicInteger()
    private val photoIds = AtomicInteger()
    private val toolIds = AtomicInteger(1000)
    val maps = linkedMapOf<Int, MapRec>()
    val folders = linkedMapOf<Int, Folder>()

    /** The map fields a save may set, by their Gson (snake case) names. */
    private val editable = listOf(
        "lat", "lng", "state", "county", "description", "layer", "custom_layers", "shared_layers",
        "shared_enabled_layers", "active_filter_id", "active_filter_type", "show_contact_info"
    )

    private fun owned(call: Call, id: String): MapRec {
        val map = id.toIntOrNull()?.let { maps[it] } ?: throw HttpError(404, "Map $id not found")
        if (map.ownerId != call.requireUser().id) throw HttpError(403, "Not your map")
        return map
    }

    private fun bySlug(toolbox: String, slug: String): MapRec =
        maps.values.firstOrNull { it.slug == slug && it.toolbox == toolbox } ?: throw HttpError(404, "Map $slug not found")

    fun removeAllOf(account: Account) = synchronized(this) {
        maps.values.removeIf { it.ownerId == account.id }
        folders.values.removeIf { it.ownerId == account.id }
    }

    private fun create(account: Account, content: JsonObject, lite: Boolean = false): MapRec {
        if (!lite) {
            val used = maps.values.count { it.ownerId == account.id && !it.isLite }
            if (!account.terms().allows("CREATE_MAPS", used)) throw HttpError(403, "Your plan allows ${account.terms().quota("CREATE_MAPS")} maps")
        }
        val map = MapRec(mapIds.incrementAndGet(), account.id, content.str("name") ?: "Untitled map")
        map.isLite = lite
        map.folderId = content.int("folder_id", "folderId")?.takeIf { folders[it]?.ownerId == account.id }
        update(map, content)
        maps[map.id] = map
        return map
    }

    private fun update(map: MapRec, content: JsonObject) {
        content.str("name")?.let { map.name = it }
        editable.forEach { key -> content.el(key)?.let { map.fields.add(key, it) } }
        content.str("acres")?.toDoubleOrNull()?.let { map.fields.addProperty("acres", it) }
        content.el("geoJSON", "geo_json")?.let { g ->
            val list = if (g.isJsonPrimitive) JsonParser.parseString(g.asString) else g
            // A new map's list holds the app's local entities; only GeoJSON features are kept.
            map.geoJson = JsonArray().apply { list.asJsonArray.filter { it.isJsonObject && it.asJsonObject.has("geometry") }.forEach { add(it) } }
            // The map's acres are its shapes': the app only sends back those it was given.
            map.fields.addProperty("acres", shapesAcres(map))
        }
        map.updatedAt = now()
    }

    private fun toolIdOf(instance: JsonElement): String? =
        instance.asJsonObject.objOf("properties")?.el("toolId")?.asString?.let { it.toDoubleOrNull()?.toInt()?.toString() ?: it }

    /**
     * Each modified tool becomes one of the map's own tools with a lasting id; the instances that
     * carry its temporary id then point at that id. Own tools that no instance uses any more go.
     */
    private fun applyToolChanges(map: MapRec, changes: JsonObject?) {
        changes?.getAsJsonArray("modifiedTools")?.map { it.asJsonObject }?.forEach { change ->
            val temporaryId = change.str("newId") ?: return@forEach
            val tool = (change.objOf("attributes") ?: catalog.tools.firstOrNull { it.str("id") == change.str("toolId") } ?: JsonObject()).deepCopy()
            // The app sends the tool through Gson (snake case); the filters are read with kotlinx names.
            listOf("style_data" to "styleData", "tool_data" to "toolData", "filter_map_id" to "filterMapId")
                .forEach { (gson, kx) -> tool.remove(gson)?.let { tool.add(kx, it) } }
            val id = toolIds.incrementAndGet()
            val type = change.str("toolType") ?: tool.str("tool_type") ?: "polygons"
            tool.addProperty("id", id)
            tool.addProperty("tool_type", type)
            tool.addProperty("predefined", false)
            tool.addProperty("user_id", map.ownerId)
            tool.addProperty("filter_id", map.filterId)
            tool.addProperty("filter_type", "MapFilter")
            tool.addProperty("filterMapId", map.id)
            tool.addProperty("oldId", change.str("toolId"))
            tool.remove("newId")
            if (tool.str("originalId") == null) tool.addProperty("originalId", change.str("toolId"))
            if (tool.objOf("icon") == null) tool.add("icon", obj("url" to catalog.iconPath(type, tool.str("code") ?: type, tool.str("color"))))
            map.tools += tool
            map.geoJson.filter { toolIdOf(it) == temporaryId }.forEach { it.asJsonObject.getAsJsonObject("properties").addProperty("toolId", id) }
        }
        val used = map.geoJson.mapNotNull { toolIdOf(it) }.toSet()
        map.tools.removeIf { it.str("id") !in used }
    }

    private fun save(map: MapRec, body: JsonObject): Reply {
        update(map, body.objOf("maps") ?: throw HttpError(422, "maps is required"))
        applyToolChanges(map, body.objOf("tools_changes"))
        return json(mapJson(map))
    }

    private fun photoUrl(p: Photo) = "${base}photos/files/${p.id}/${p.name}"

    /** The area of the map's own shapes, in acres to two places. */
    private fun shapesAcres(m: MapRec): Double = m.geoJson.mapNotNull { it.asJsonObject.objOf("geometry") }
        .filter { it.str("type") in listOf("Polygon", "MultiPolygon") }
        .sumOf { Geo.acres(GeometryGeoJson.fromJson(it.toString())) }.let { Math.round(it * 100) / 100.0 }

    fun mapJson(m: MapRec): JsonObject = m.fields.deepCopy().apply {
        // A map made without acres has those of its own shapes.
        if (!has("acres")) addProperty("acres", shapesAcres(m))
        listOf(
            "id" to m.id, "name" to m.name, "slug" to m.slug, "toolbox_slug" to m.toolbox, "toolbox_id" to 1,
            "creator_id" to m.ownerId, "created_at" to m.createdAt.iso(), "updated_at" to m.updatedAt.iso(),
            "creator" to accounts.byId(m.ownerId)?.let { accounts.userJson(it, withToken = false) }, "geoJSON" to m.geoJson,
            "photos" to m.photos.map { p ->
                obj("id" to p.id, "map_id" to m.id, "image" to obj("url" to photoUrl(p), "small" to obj("url" to photoUrl(p))),
                    "show_in_gallery" to true)
            }
        ).forEach { (k, v) -> if (v != null) add(k, toJson(v)) }
    }

    private fun dashboardJson(m: MapRec) = obj(
        "id" to m.id, "name" to m.name, "folder_id" to m.folderId, "toolbox_slug" to m.toolbox, "slug" to m.slug,
        "state" to m.fields.str("state"), "county" to m.fields.str("county"), "created_at" to m.createdAt.iso(),
        "updated_at" to m.updatedAt.iso(), "creator_id" to m.ownerId, "team_id" to accounts.byId(m.ownerId)?.teamId
    )

    private fun folderJson(f: Folder): JsonObject = obj(
        "id" to f.id, "folder_id" to f.parentId, "created_at" to f.createdAt.iso(), "name" to f.name,
        "folders" to folders.values.filter { it.parentId == f.id }.map { folderJson(it) },
        "maps" to maps.values.filter { it.folderId == f.id && !it.isLite }.map { dashboardJson(it) }
    )

    private fun filters(map: MapRec) = catalog.filtersJson(arr(
        catalog.defaultFilter(),
        obj("id" to map.filterId, "type" to "MapFilter", "name" to map.name, "tools" to map.tools)
    ))

    private fun multipart(call: Call): Triple<String, String, ByteArray> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(call.contentType)?.groupValues?.get(1)
            ?: throw HttpError(422, "A multipart body is required")
        val text = String(call.body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            val head = part.substringBefore("\r\n\r\n")
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            return Triple(file.ifEmpty { "photo" }.replace(Regex("[^A-Za-z0-9._-]"), "_"), type, content.toByteArray(Charsets.ISO_8859_1))
        }
        throw HttpError(422, "No file part")
    }

    fun routes(server: BackendServer) {
        fun r(method: String, pattern: String, handler: (Call, List<String>) -> Reply) =
            server.route(method, pattern) { call, args -> synchronized(this) { handler(call, args) } }

        r("POST", "mobile/android/ranching/maps.json") { call, _ ->
            json(mapJson(create(call.requireUser(), call.json.objOf("maps") ?: throw HttpError(422, "maps is required"))))
        }
        r("GET", "mobile/android/{}/maps/{}.json") { call, (_, id) -> json(mapJson(owned(call, id))) }
        r("PUT", "mobile/android/{}/maps/{}.json") { call, (_, id) ->
            val map = owned(call, id)
            val copy = call.json.objOf("maps")?.str("updated_at")?.let { OffsetDateTime.parse(it) }
            val session = call.header("x-auth-token")
            // Without overwrite, a map that another session (another device) saved after the sender's copy answers 409.
            if (call.query["overwrite"] != "true" && copy != null && map.updatedAt.isAfter(copy) && map.savedBy != session) {
                throw HttpError(409, "The map has changed since your copy")
            }
            map.savedBy = session
            save(map, call.json)
        }
        r("DELETE", "mobile/android/{}/maps/{}.json") { call, (_, id) ->
            val map = owned(call, id)
            maps.remove(map.id)
            accounts.byId(map.ownerId)?.takeIf { it.liteMapId == map.id }?.liteMapId = null
            noContent()
        }
        r("GET", "{}/maps/{}/last_modified.json") { call, (_, id) -> json(obj("last_modified" to owned(call, id).updatedAt.iso())) }
        r("POST", "{}/maps/{}/save_as_new.json") { call, (_, id) ->
            val source = owned(call, id)
            val content = call.json.objOf("maps") ?: throw HttpError(422, "maps is required")
            val copy = create(call.requireUser(), content)
            // Photos are copied with new ids, and the copied instances point at the new ones.
            val ids = source.photos.associate { p ->
                val np = Photo(photoIds.incrementAndGet(), copy.id, p.name, p.type, p.bytes)
                copy.photos += np
                p.id to np.id
            }
            copy.geoJson.map { it.asJsonObject }.forEach { f ->
                f.getAsJsonArray("photos")?.forEach { ph -> ph.asJsonObject.int("id")?.let { ids[it] }?.let { ph.asJsonObject.addProperty("id", it) } }
                f.objOf("properties")?.let { p -> p.int("photo_id")?.let { ids[it] }?.let { p.addProperty("photo_id", it) } }
            }
            copy.tools += source.tools.map { t ->
                t.deepCopy().apply { addProperty("filter_id", copy.filterId); addProperty("filterMapId", copy.id) }
            }
            json(mapJson(copy))
        }
        r("POST", "get_or_create_home_map.json") { call, _ ->
            val account = call.requireUser()
            val home = account.liteMapId?.let { maps[it] } ?: run {
                if (!account.terms().allows("USE_HOME_MAP")) throw HttpError(403, "Your plan has no home map")
                create(account, call.json.objOf("maps") ?: JsonObject(), lite = true).also { account.liteMapId = it.id }
            }
            json(mapJson(home))
        }
        r("POST", "update_home_map") { call, _ ->
            val home = call.requireUser().liteMapId?.let { maps[it] } ?: throw HttpError(404, "No home map")
            save(home, call.json)
        }
        r("POST", "maps/{}/photos.json") { call, (id) ->
            val map = owned(call, id)
            val (name, type, bytes) = multipart(call)
            val photo = Photo(photoIds.incrementAndGet(), map.id, name, type, bytes)
            map.photos += photo
            json(obj("id" to photo.id, "promotional" to false, "url" to photoUrl(photo), "small_url" to photoUrl(photo)))
        }
        r("GET", "photos/files/{}/{}") { _, (id, _) ->
            val photo = maps.values.flatMap { it.photos }.firstOrNull { it.id.toString() == id } ?: throw HttpError(404, "No photo $id")
            Reply(200, photo.bytes, photo.type)
        }
        r("DELETE", "photos/{}") { call, (ids) ->
            val user = call.requireUser()
            val wanted = ids.split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
            val removed = maps.values.filter { it.ownerId == user.id }.sumOf { m -> m.photos.count { it.id in wanted }.also { m.photos.removeIf { it.id in wanted } } }
            if (removed == 0) throw HttpError(404, "No such photos") else noContent()
        }
        r("GET", "dashboard.json") { call, _ ->
            val user = call.requireUser()
            // The top-level maps; those in folders come with their folder (show_folders).
            json(toJson(maps.values.filter { it.ownerId == user.id && !it.isLite && it.folderId == null }.map { dashboardJson(it) }))
        }
        r("GET", "dashboard/show_folders.json") { call, _ ->
            val user = call.requireUser()
            json(toJson(folders.values.filter { it.ownerId == user.id && it.parentId == null }.map { folderJson(it) }))
        }
        r("POST", "folders.json") { call, _ ->
            val user = call.requireUser()
            val parent = call.json.int("folder_id")?.also { if (folders[it]?.ownerId != user.id) throw HttpError(404, "No folder $it") }
            val folder = Folder(folderIds.incrementAndGet(), user.id, call.json.str("name") ?: throw HttpError(422, "name is required"), parent)
            folders[folder.id] = folder
            json(folderJson(folder))
        }
        r("DELETE", "folders.json") { call, _ ->
            val user = call.requireUser()
            val id = parseForm(String(call.body))["id"]?.toIntOrNull() ?: throw HttpError(422, "id is required")
            val folder = folders[id]?.takeIf { it.ownerId == user.id } ?: throw HttpError(404, "No folder $id")
            // The folder goes with its subfolders; their maps move to the top level.
            val gone = generateSequence(setOf(folder.id)) { ids -> ids + folders.values.filter { it.parentId in ids }.map { it.id } }
                .zipWithNext().first { (a, b) -> a == b }.first
            gone.forEach { folders.remove(it) }
            maps.values.filter { it.folderId in gone }.forEach { it.folderId = null }
            noContent()
        }
        r("GET", "customer_shared_maps/maps_index.json") { call, _ ->
            val user = call.requireUser()
            if (!user.email.equals(call.query["customer_email"], ignoreCase = true)) throw HttpError(403, "Not your email")
            json(obj("data" to maps.values.filter { user.email in it.sharedWith }.map { m ->
                val owner = accounts.byId(m.ownerId)
                obj("map_name" to m.name, "map_toolbox" to m.toolbox, "map_slug" to m.slug, "map_updated_at" to m.updatedAt.iso(),
                    "owner_name" to owner?.name(), "owner_email" to owner?.email)
            }))
        }
        r("GET", "{}/maps/{}/share.json") { call, (toolbox, slug) ->
            val map = bySlug(toolbox, slug)
            // A signed-in user who opens someone's shared map finds it among the maps shared with them.
            call.user?.takeIf { it.id != map.ownerId }?.let { map.sharedWith += it.email }
            json(mapJson(map))
        }
        r("GET", "ranching/maps/{}/filters.json") { call, (id) -> json(filters(owned(call, id))) }
        r("GET", "{}/maps/{}/filters/share.json") { _, (toolbox, slug) -> json(filters(bySlug(toolbox, slug))) }
        r("POST", "mobile/android/{}/maps/{}/map_style.json") { call, (toolbox, slug) ->
            val user = call.requireUser()
            val map = bySlug(toolbox, slug).takeIf { it.ownerId == user.id || user.email in it.sharedWith } ?: throw HttpError(403, "Not your map")
            if (!call.requireTeam().terms().allows("USE_OFFLINE_MODE")) throw HttpError(403, "Your plan has no offline maps")
            map.style = call.json.objOf("map_style") ?: throw HttpError(422, "map_style is required")
            json(map.style!!)
        }
        r("GET", "mobile/android/mapright_layers/share_overlays.json") { call, _ ->
            val owner = call.query["user_id"]?.toIntOrNull()
            val named = maps.values.filter { it.ownerId == owner }
                .flatMap { it.fields.strings("custom_layers") + it.fields.strings("shared_enabled_layers") }.toSet()
            json(obj("overlays" to catalog.overlays().filter { it.str("identifier") in named }))
        }
    }
}
