/*
 * Retrofit endpoints for map layers: list overlays, their categories, overlays for sharing by user
 * id, and info-popup icons. A POST submits a style for offline use and returns the resulting
 * MapStyle. Most paths sit under BASE_URL.
 */
package com.garritix.android.service

import com.garritix.android.model.layer.core.MapStyle
import com.garritix.android.service.request.PostStylesForOfflineRequest
import com.garritix.android.service.response.layer.OverlayCategoryDTO
import com.garritix.android.service.response.layer.OverlayInfoIconsListDTO
import com.garritix.android.service.response.layer.OverlaysListDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OverlaysService {

    @GET(OVERLAY_URL)
    suspend fun getOverlays(): OverlaysListDTO

    @POST(OFFLINE_STYLE_URL)
    suspend fun postStylesForOffline(
        @Path(TOOLBOX_PATH) toolboxSlug: String,
        @Path(SLUG_PATH) slug: String,
        @Body style: PostStylesForOfflineRequest
    ): MapStyle

    @GET(CATEGORIES_URL)
    suspend fun getOverlaysCategories(): List<OverlayCategoryDTO>

    /**
     * userId is sent as the user_id query parameter; for example, 7 gives
     * share_overlays.json?user_id=7.
     */
    @GET(LAYER_SHARE_URL)
    suspend fun getLayersForShare(@Query(USER_ID_QUERY) userId: Int): OverlaysListDTO

    /**
     * The reply is a JSON object whose keys become the map keys, and each value is decoded as an
     * OverlayInfoIconsListDTO.
     */
    @GET(OVERLAY_INFO_ICONS_URL)
    suspend fun getOverlaysInfoIcons(): Map<String, OverlayInfoIconsListDTO>

    companion object {
        private const val LAYERS_PATH = "mapright_layers"
        private const val BASE_URL = "mobile/android/" + LAYERS_PATH
        private const val OVERLAY_URL = BASE_URL + "/overlays.json"
        private const val OFFLINE_STYLE_URL = "mobile/android/{toolboxSlug}/maps/{slug}/map_style.json"
        // Built from LAYERS_PATH alone, so unlike the other layer paths it has no
        // "mobile/android/" prefix.
        private const val OVERLAY_INFO_ICONS_URL = LAYERS_PATH + "/popups.json"
        private const val CATEGORIES_URL = BASE_URL + "/categories.json"
        private const val LAYER_SHARE_URL = BASE_URL + "/share_overlays.json"
        private const val USER_ID_QUERY = "user_id"
        private const val TOOLBOX_PATH = "toolboxSlug"
        private const val SLUG_PATH = "slug"
    }
}
