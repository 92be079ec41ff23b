package com.garritix.backend

import com.garritix.android.di.service.GsonModule
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.model.build.BuildInfo
import com.garritix.android.repository.layer.ParcelsRepository
import com.garritix.android.service.ParcelsService
import com.garritix.android.service.UserService
import com.garritix.android.service.request.LoginRequest
import com.garritix.android.service.request.SingUpRequest
import com.garritix.common.repository.DispatcherRepository
import com.garritix.entitlements.exceptions.EntitlementException
import com.garritix.entitlements.services.PlanEntitlementsServiceImpl
import com.garritix.network.apollo.ApolloClientFactory
import com.garritix.network.di.NetworkModule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit

class BackendServerTest {

    private val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder().url(server.base + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("X-Auth-Email", EMAIL).header("X-Auth-Token", it) } }
            .build()
        return http.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            response.code to (if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject())
        }
    }

    private fun signIn(password: String) =
        call("POST", "users/sign_in.json", """{"user":{"email":"$EMAIL","password":"$password"}}""")

    private fun signedUp(): String {
        call("POST", "users.json", """{"user":{"email":"$EMAIL","password":"secret1","first_name":"Ann","last_name":"Lee"}}""")
        return signIn("secret1").second.getAsJsonObject("resource").get("authentication_token").asString
    }

    @Test
    fun aWrongPasswordIsRefusedAndSigningOutRetiresTheToken() = runBlocking {
        var token: String? = null
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply {
                token?.let { header("X-Auth-Email", EMAIL).header("X-Auth-Token", it) }
            }.build())
        }.build()
        val serviceModule = ServiceModule()
        val users = serviceModule.provideRetrofit(
            client,
            serviceModule.provideGsonConverterFactory(GsonModule().provideGson(BuildInfo())),
            NetworkModule.provideJsonConverterFactory(NetworkModule.provideJson(SerializersModule {})),
            server.base
        ).create(UserService::class.java)
        users.singUp("ad-1", "device-1", SingUpRequest.build("Ann", "Lee", EMAIL, "secret1"))

        assertEquals(401, assertThrows(HttpException::class.java) {
            runBlocking { users.login("device-1", "ad-1", LoginRequest.build(EMAIL, "wrong")) }
        }.code())
        token = users.login("device-1", "ad-1", LoginRequest.build(EMAIL, "secret1")).userDTO!!.authenticationToken
        assertEquals(EMAIL, users.getProfile().email)
        assertEquals(204, users.logout().code())
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { users.getProfile() } }.code())
    }

    @Test
    fun aMapSavedWithToolChangesIsReadBackWithThem() {
        val token = signedUp()
        val id = call("POST", "mobile/android/ranching/maps.json", """{"maps":{"name":"North","geoJSON":[]}}""", token)
            .second.get("id").asInt
        val instance = """{"type":"Feature","geometry":{"type":"Point","coordinates":[-97.57,30.15]},
            "properties":{"feature_id":"f1","toolId":"temporal_7","toolType":"icons"}}"""
        val change = """{"toolId":"4","toolType":"icons","newId":"temporal_7",
            "attributes":{"id":"temporal_7","name":"Red gate","tool_type":"icons","code":"gate","color":"red"}}"""
        val save = JsonObject().apply {
            add("maps", JsonObject().apply { addProperty("id", id); addProperty("name", "North"); addProperty("geoJSON", "[$instance]") })
            add("tools_changes", JsonParser.parseString("""{"modifiedTools":[$change]}"""))
        }.toString()
        assertEquals(200, call("PUT", "mobile/android/ranching/maps/$id.json?overwrite=true", save, token).first)

        val map = call("GET", "mobile/android/ranching/maps/$id.json", token = token).second
        val toolId = map.getAsJsonArray("geoJSON")[0].asJsonObject.getAsJsonObject("properties").get("toolId").asInt
        val mapTools = call("GET", "ranching/maps/$id/filters.json", token = token).second
            .getAsJsonArray("filters").map { it.asJsonObject }.single { it.get("type").asString == "MapFilter" }
            .getAsJsonArray("tools").map { it.asJsonObject }
        assertEquals(listOf(toolId to "Red gate"), mapTools.map { it.get("id").asInt to it.get("name").asString })
    }

    @Test
    fun theParcelUnderAPointIsFoundAndNoneOutsideTheParcels() = runBlocking {
        val parcelsUrl = call("GET", "mobile/ios/settings.json").second.get("parcels_api_url").asString
        val service = Retrofit.Builder().baseUrl(server.base)
            .addConverterFactory(NetworkModule.provideJsonConverterFactory(NetworkModule.provideJson(SerializersModule {})))
            .build().create(ParcelsService::class.java)
        val parcels = ParcelsRepository(service, DispatcherRepository())

        assertEquals("48021-1002", parcels.getParcelInfo(parcelsUrl, 30.158, -97.570).parcelId)
        assertEquals("PARCEL_NO_INFO_ID", parcels.getParcelInfo(parcelsUrl, 30.20, -97.570).parcelId)
    }

    @Test
    fun aNewAccountHasTheFreePlansEntitlementsAndCannotBuyItselfMore() {
        val token = signedUp()
        fun entitlements(token: String?) = runBlocking {
            val client = http.newBuilder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().apply {
                    token?.let { header("X-Auth-Email", EMAIL).header("X-Auth-Token", it) }
                }.build())
            }.build()
            PlanEntitlementsServiceImpl(ApolloClientFactory(client).getApolloClient(server.base + "graphql/entitlements"))
                .getUserEntitlements().current.associate { it.code to it.quota }
        }
        assertEquals(3 to 0, entitlements(token).let { it["CREATE_MAPS"] to it["USE_OFFLINE_MODE"] })

        assertEquals(402, call("PATCH", "subscriptions.json", """{"subscription":{"plan":"pro","status":"active"}}""", token).first)
        assertEquals(0, entitlements(token)["USE_OFFLINE_MODE"])
        assertEquals(
            EntitlementException.Type.Unauthorized,
            assertThrows(EntitlementException::class.java) { entitlements(null) }.type
        )
        server.setPlan(EMAIL, "pro")
        assertEquals(-1, entitlements(token)["USE_OFFLINE_MODE"])
    }

    private companion object {
        const val EMAIL = "ann@example.com"
    }
}
