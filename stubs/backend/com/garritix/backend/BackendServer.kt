/*
 * Stand-in for the app's own backend (REST on base_url, GraphQL on search_url, entitlements_url and
 * event_router_url, tool icons on icon_url) and for the directions and geocoding answers that the
 * Mapbox services client asks for. A small working server on the JDK's HTTP server: accounts, maps,
 * parcels, plans and events are held in memory; parcels and places come from the GeoJSON files next
 * to this source.
 */
package com.garritix.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request as the handlers see it; [user] is the account that the auth headers name, if any. */
class Call(
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String,
    val user: Account?,
    /** The account whose plan holds: the owner of the team that the team header names, if [user] is in it, else [user]. */
    val team: Account? = user
) {
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrDefault(JsonObject())
    }

    fun header(name: String): String? = headers[name.lowercase()]

    /** The signed-in account; a call without valid auth headers ends with 401. */
    fun requireUser(): Account = user ?: throw HttpError(401, "You need to sign in or sign up before continuing.")

    fun requireTeam(): Account = team ?: requireUser()
}

class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json")

class HttpError(val status: Int, message: String, val extra: JsonObject? = null) : RuntimeException(message)

/** A route's pattern: "{}" stands for one path segment, "**" for the rest of the path. */
private class Route(val method: String, pattern: String, val handler: (Call, List<String>) -> Reply) {
    val regex = Regex("^" + pattern.replace(".", "\\.").replace("{}", "([^/]+)").replace("**", "(.+)") + "$")
}

/**
 * The backend replacement. [url] is the one backend setting (the pom's backend.url); the server
 * listens on its host and port and builds every URL it hands out (photos, icons, parcels) from it.
 */
class BackendServer(val url: String = DEFAULT_URL, dataDir: File = File(System.getProperty("backend.data", "stubs/backend"))) {
    val base: String = if (url.endsWith("/")) url else "$url/"
    val accounts = Accounts()
    val geo = Geo(dataDir)
    val catalog = Catalog(base, geo)
    val maps = Maps(base, accounts, catalog)
    /** The analytics events that CreateEvent stored, newest last. */
    val events: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    init {
        accounts.routes(this)
        maps.routes(this)
        catalog.routes(this)
        geo.routes(this)
    }

    internal fun route(method: String, pattern: String, handler: (Call, List<String>) -> Reply) {
        routes += Route(method, pattern, handler)
    }

    /** Puts the account of [email] on [plan] (a plan's code: "free", "pro" or "basic-premium"), for tests. */
    fun setPlan(email: String, plan: String) {
        val account = accounts.byEmail(email) ?: throw IllegalArgumentException("No account $email")
        accounts.setPlan(account, plan)
    }

    fun start(): BackendServer {
        val uri = URI(base)
        val http = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            dispatch(read(exchange))
        } catch (e: HttpError) {
            val body = (e.extra ?: JsonObject()).apply { addProperty("error", e.message) }
            Reply(e.status, GSON.toJson(body).toByteArray())
        } catch (e: Exception) {
            Reply(500, GSON.toJson(obj("error" to e.toString())).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        val length = if (reply.status == 204) -1L else reply.body.size.toLong()
        exchange.sendResponseHeaders(reply.status, length)
        if (length > 0) exchange.responseBody.write(reply.body)
    }

    private fun read(exchange: HttpExchange): Call {
        val headers = exchange.requestHeaders.entries
            .associate { (k, v) -> k.lowercase() to (v.lastOrNull { it.isNotEmpty() } ?: "") }
        val uri = exchange.requestURI
        val path = uri.rawPath.split("/").filter { it.isNotEmpty() }.map { decode(it) }
        val query = uri.rawQuery?.let { parseForm(it) } ?: emptyMap()
        val user = accounts.authenticate(headers["x-auth-email"], headers["x-auth-token"])
        // The app names the current team in Team-Id, and on GraphQL in X-Team-Id.
        return Call(
            exchange.requestMethod.uppercase(), path, query, headers, exchange.requestBody.readBytes(),
            headers["content-type"] ?: "", user, user?.let { accounts.team(it, headers["team-id"] ?: headers["x-team-id"]) }
        )
    }

    fun dispatch(call: Call): Reply {
        val joined = call.path.joinToString("/")
        for (route in routes) {
            if (route.method != call.method) continue
            val match = route.regex.matchEntire(joined) ?: continue
            return route.handler(call, match.groupValues.drop(1))
        }
        // Apollo posts {"operationName", "variables", "query"}; the GraphQL URLs may carry any path.
        if (call.method == "POST" && (call.json.has("query") || call.json.has("operationName"))) return graphQL(call)
        throw HttpError(404, "No route for ${call.method} /$joined")
    }

    private fun graphQL(call: Call): Reply {
        val name = call.json.str("operationName")
            ?: Regex("(query|mutation)\\s+(\\w+)").find(call.json.str("query") ?: "")?.groupValues?.get(2)
        val variables = call.json.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val data: JsonElement = try {
            when (name) {
                "search" -> obj("search" to geo.search(variables.getAsJsonObject("filter") ?: JsonObject(), variables.int("limit") ?: 10))
                "planEntitlements" -> obj("planEntitlements" to obj("current" to accounts.entitlements(call.requireTeam())))
                "CreateEvent" -> obj("createEvent" to createEvents(call, variables.getAsJsonObject("input")))
                else -> throw HttpError(400, "Unknown operation $name")
            }
        } catch (e: HttpError) {
            // The app reads an auth failure on GraphQL as this message (EntitlementException.Type).
            val message = if (e.status == 401) "internal system error" else e.message
            return json(obj("data" to JsonNull.INSTANCE, "errors" to arr(obj("message" to message))))
        }
        return json(obj("data" to data))
    }

    private fun createEvents(call: Call, input: JsonObject?): JsonArray {
        val events = input?.getAsJsonArray("events") ?: throw HttpError(400, "input.events is required")
        val user = accounts.authenticate(call.header("x-auth-email"), call.header("x-auth-token"))
        return arr(*events.map { event ->
            val stored = event.asJsonObject.deepCopy()
            if (stored.str("name").isNullOrEmpty()) throw HttpError(400, "An event needs a name")
            stored.addProperty("id", (this.events.size + 1).toString())
            user?.let { stored.addProperty("userId", it.id) }
            this.events += stored
            obj("id" to stored.str("id"))
        }.toTypedArray())
    }

    companion object {
        const val DEFAULT_URL = "http://127.0.0.1:8787/"
        val GSON: Gson = GsonBuilder().create()

        /**
         * Starts the server alone: the URL comes from the first argument, else -Dbackend.url. The
         * HTTP server's own dispatcher thread keeps the process running.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = args.firstOrNull() ?: System.getProperty("backend.url", DEFAULT_URL)
            val server = BackendServer(url).start()
            println("Backend replacement listening on ${server.base}")
        }
    }
}

// JSON and HTTP helpers shared by the backend's parts.

fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

fun parseForm(s: String): Map<String, String> = s.split("&").filter { it.isNotEmpty() }.associate {
    val i = it.indexOf('=')
    if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to URLDecoder.decode(it.substring(i + 1), "UTF-8")
}

fun json(element: JsonElement, status: Int = 200) = Reply(status, BackendServer.GSON.toJson(element).toByteArray())

fun noContent() = Reply(204)

/** A JSON object from pairs; null values are left out, lists and maps become arrays and objects. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> if (v != null) add(k, toJson(v)) }
}

fun arr(vararg items: Any?): JsonArray = JsonArray().apply { items.forEach { add(toJson(it)) } }

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), toJson(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun JsonObject.el(vararg names: String): JsonElement? =
    names.firstNotNullOfOrNull { n -> get(n)?.takeUnless { it.isJsonNull } }

fun JsonObject.str(vararg names: String): String? = el(*names)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.int(vararg names: String): Int? = el(*names)?.let { runCatching { it.asDouble.toInt() }.getOrNull() }

fun JsonObject.dbl(vararg names: String): Double? = el(*names)?.let { runCatching { it.asDouble }.getOrNull() }

fun JsonObject.objOf(vararg names: String): JsonObject? = el(*names)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.strings(vararg names: String): List<String> =
    el(*names)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
