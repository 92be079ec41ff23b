/*
 * Retrofit endpoints that load filter data for a map, either by numeric id under the ranching
 * prefix or by toolbox slug and map slug for shared maps. Each lookup comes either as a plain DTO
 * or wrapped in a Response.
 */
package com.garritix.android.service

import com.garritix.android.service.response.filter.FiltersDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FilterService {

    @GET(FILTERS_URL)
    suspend fun getFilters(@Path(MAP_ID_PATH) mapId: Int): FiltersDTO

    /**
     * Wrapping the result in Response lets callers read the status code instead of getting an
     * HttpException on a non-2xx reply.
     */
    @GET(FILTERS_URL)
    suspend fun getFilterResponse(@Path(MAP_ID_PATH) mapId: Int): Response<FiltersDTO>

    /**
     * mapSlug fills the same {id} placeholder that the numeric id fills in FILTERS_URL.
     */
    @GET(SHARED_TOOLS_URL)
    suspend fun getSharedMapTools(
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String,
        @Path(MAP_ID_PATH) mapSlug: String
    ): FiltersDTO

    @GET(SHARED_TOOLS_URL)
    suspend fun getSharedMapToolsResponse(
        @Path(TOOL_BOX_SLUG_PATH) toolboxSlug: String,
        @Path(MAP_ID_PATH) mapSlug: String
    ): Response<FiltersDTO>

    companion object {
        private const val BASE_URL = "ranching/"
        private const val FILTERS_URL = BASE_URL + "maps/{id}/filters.json"
        // Not prefixed with BASE_URL. For example, slug "ranching" and id "abc" give
        // "ranching/maps/abc/filters/share.json".
        private const val SHARED_TOOLS_URL = "{slug}/maps/{id}/filters/share.json"
        private const val MAP_ID_PATH = "id"
        private const val TOOL_BOX_SLUG_PATH = "slug"
    }
}
