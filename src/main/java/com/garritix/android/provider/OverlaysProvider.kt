/*
 * Declares suspend operations that load Overlay lists, info icons and overlay categories, fetch
 * and save them, and post a MapStyle for offline use. Lookups by state return lists, lookup by id
 * returns a nullable Overlay, and the two hasCached checks return Boolean.
 */
package com.garritix.android.provider

import com.garritix.android.model.layer.core.MapStyle
import com.garritix.android.model.layer.mapright.Overlay
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData

interface OverlaysProvider {
    suspend fun getOverlays(state: String): List<Overlay>
    suspend fun getOverlay(id: String): Overlay?
    suspend fun getAllLayers(): List<Overlay>
    suspend fun getOverlayInfoIcons(): List<OverlayInfoIcon>
    suspend fun saveMaprightLayersForShare(userId: Int)
    suspend fun fetchAndSaveOverlayInfoIcons()
    suspend fun fetchDataFromService()
    /**
     * The posted style comes back wrapped in Resource, so callers must check its state before
     * using the MapStyle.
     */
    suspend fun postStylesForOffline(
        mapSlug: String,
        toolboxSlug: String,
        style: MapStyle
    ): Resource<MapStyle>
    suspend fun hasCachedIcons(): Boolean
    suspend fun hasCachedOverlays(): Boolean
    suspend fun getLocalOverlayCategories(state: String): List<OverlayCategoryData>
}
