/*
 * Retrofit endpoints for maps: create, duplicate, update, fetch, delete, shared-map lookups, photo
 * upload, last-modified checks and tool asset downloads. Paths are built from the companion
 * constants, and @Path arguments fill the {toolboxSlug}, {id}, {slug} and {epoc} placeholders.
 * Every method carries the GSON qualifier. Retrofit binds arguments by annotation name, so the
 * differing argument orders between methods do not matter.
 */
package com.garritix.android.service

import com.garritix.android.di.service.GsonModule.GSON
import com.garritix.android.di.service.interceptor.CustomTimeout
import com.garritix.android.model.map.MapDTO
import com.garritix.android.model.tool.type.ToolPhoto
import com.garritix.android.service.request.CreateMapRequest
import com.garritix.android.service.request.SaveMapAsNewRequest
import com.garritix.android.service.request.SaveMapRequest
import com.garritix.android.service.response.MRAssets.AssetsResponse
import com.garritix.android.service.response.map.LastModifiedResponse
import com.garritix.android.service.response.shared.SharedMapsResponse
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MapService {
    @GSON
    @POST(CREATE_URL)
    suspend fun createMap(@Body request: CreateMapRequest): MapDTO

    @GSON
    @POST(DUPLICATE_MAP_POST_URL)
    suspend fun saveMapAsNew(
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String,
        @Path(ID_PATH) id: Int,
        @Body saveMapRequest: SaveMapAsNewRequest
    ): MapDTO

    /**
     * Uses the same path as getMap and deleteMap, and only the HTTP verb differs. The overwrite
     * flag is appended as ?overwrite=true or ?overwrite=false.
     */
    @GSON
    @PUT(POST_URL)
    suspend fun updateMapPut(
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String,
        @Path(ID_PATH) id: Int,
        @Body saveMapRequest: SaveMapRequest,
        @Query("overwrite") overwrite: Boolean
    ): MapDTO

    @GSON
    @CustomTimeout(duration = 10, unit = TimeUnit.SECONDS)
    @Multipart
    @POST(PHOTO_URL)
    suspend fun uploadPhoto(
        @Path(ID_PATH) id: Int,
        @Part image: MultipartBody.Part
    ): ToolPhoto

    /**
     * For example, id 42 and toolboxSlug "ranching" request
     * "mobile/android/ranching/maps/42.json".
     */
    @GSON
    @GET(GET_URL)
    suspend fun getMap(
        @Path(ID_PATH) id: Int,
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String
    ): MapDTO

    /**
     * Same request as getMap, but a non-2xx status comes back inside the Response rather than
     * being thrown.
     */
    @GSON
    @GET(GET_URL)
    suspend fun getMapResponse(
        @Path(ID_PATH) id: Int,
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String
    ): Response<MapDTO>

    @GSON
    @GET(LAST_MODIFIED_URL)
    suspend fun getMapLastModified(
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String,
        @Path(ID_PATH) id: Int
        ): LastModifiedResponse

    @GSON
    @GET(ALL_ASSETS)
    suspend fun getAllAssets(): AssetsResponse

    /**
     * The date string is substituted into {epoc} and URL-encoded as a path segment. getAllAssets
     * requests the assets path without a date.
     */
    @GSON
    @GET(ASSETS)
    suspend fun getAssets(@Path(EPOC) date: String): AssetsResponse

    @GSON
    @DELETE(DELETE_URL)
    suspend fun deleteMap(
        @Path(ID_PATH) id: Int,
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String
    ): Response<Unit>

    /**
     * The email is sent as the customer_email query parameter.
     */
    @GSON
    @GET(SHARED_MAPS_URL)
    suspend fun getSharedMaps(@Query(USER_EMAIL) userEmail: String): SharedMapsResponse

    @GSON
    @GET(SHARED_URL)
    suspend fun getSharedMap(
        @Path(SLUG_PATH) slug: String,
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String
    ): MapDTO

    @GSON
    @GET(SHARED_URL)
    suspend fun getSharedMapResponse(
        @Path(SLUG_PATH) slug: String,
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String
    ): Response<MapDTO>

    companion object {
        private const val BASE_URL = "maps/"
        private const val POST_URL = "mobile/android/{toolboxSlug}/maps/{id}.json"
        private const val DUPLICATE_MAP_POST_URL = "{toolboxSlug}/maps/{id}/save_as_new.json"
        private const val CREATE_URL = "mobile/android/ranching/maps.json"
        // Resolves to "maps/{id}/photos.json" and is the only use of BASE_URL.
        private const val PHOTO_URL = BASE_URL + "{id}/photos.json"
        private const val GET_URL = "mobile/android/{toolboxSlug}/maps/{id}.json"
        private const val LAST_MODIFIED_URL = "{toolboxSlug}/maps/{id}/last_modified.json"
        private const val ID_PATH = "id"
        private const val EPOC = "epoc"
        private const val ASSETS = "mobile/android/tools/assets/{epoc}.json"
        private const val ALL_ASSETS = "mobile/android/tools/assets.json"
        private const val DELETE_URL = "mobile/android/{toolboxSlug}/maps/{id}.json"
        private const val TOOL_BOX_SLUG_PATH = "toolboxSlug"
        private const val BASE_ANDROID_URL = "mobile/android"
        private const val SHARED_MAPS_URL = "customer_shared_maps/maps_index.json"
        // Unlike the other paths here, this one begins with a slash, so Retrofit resolves it from
        // the host root and drops any path in the base URL.
        private const val SHARED_URL = "/{toolboxSlug}/maps/{slug}/share.json"
        private const val SLUG_PATH = "slug"
        private const val USER_EMAIL = "customer_email"
    }
}
