/*
 * Records which layers a map keeps offline and uploads an offline style built from them.
 * saveForOffline first writes the layer ids onto the map entity, then asks the style use case for
 * a style from the same base and mapright layers, then posts that style under the map's and
 * toolbox's slugs. The result is a Unit resource; a failed post or any exception becomes an error
 * resource. The entity keeps its new layer list even when a later step fails.
 */
package com.garritix.android.domain.map.offline

import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.layer.mapright.MaprightLayerGroup
import com.garritix.android.model.layer.mapright.Overlay
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.failed
import com.garritix.model.layer.basemap.Basemap
import timber.log.Timber

class PostStylesForOfflineUseCase(
    private val getOfflineMapStyleUseCase: GetOfflineMapStyleUseCase,
    private val overlaysProvider: OverlaysProvider
) {
    private fun modifyMapOfflineLayers(
        selectedBaseMapLayers: List<Basemap>,
        maprightLayers: List<BaseMaprightLayer>,
        mapEntity: MapEntity,
    ) {
        // Overlay keys and group categorizations come first, in input order, then base map names.
        // Layers of any other type are skipped. For example, an Overlay with key "a" and a basemap
        // named "b" give ["a", "b"].
        val selectedMapLayers = buildList {
            maprightLayers.forEach { maprightLayer ->
                val htmlLayerId = when (maprightLayer) {
                    is Overlay -> maprightLayer.key
                    is MaprightLayerGroup -> maprightLayer.categorization
                    else -> null
                }

                htmlLayerId?.let(::add)
            }
            selectedBaseMapLayers.forEach { add(it.name) }
        }

        mapEntity.savedOfflineLayers = ArrayList(selectedMapLayers)
    }

    suspend fun saveForOffline(
        mapEntity: MapEntity,
        baseLayers: List<Basemap>,
        maprightLayers: List<BaseMaprightLayer>,
    ): Resource<Unit> {
        return try {

            modifyMapOfflineLayers(
                selectedBaseMapLayers = baseLayers,
                maprightLayers = maprightLayers,
                mapEntity = mapEntity
            )

            val mapStyle = getOfflineMapStyleUseCase.getOfflineStyle(
                baseLayers = baseLayers,
                maprightLayers = maprightLayers,
            )

            val postStylesResponse = overlaysProvider.postStylesForOffline(
                mapSlug = mapEntity.slug ?: "",
                toolboxSlug = mapEntity.toolboxSlug ?: "",
                style = mapStyle
            )

            if (postStylesResponse.failed()) {
                // A failed response that carries no error of its own still yields an error
                // resource, holding a plain Exception.
                Resource.error(postStylesResponse.error ?: Exception())
            } else {
                Resource.success(Unit)
            }
        } catch (e: Exception) {
            Timber.e(e, "PostStylesForOfflineUseCase")
            Resource.error(e)
        }
    }

    internal companion object {
        const val MAX_CACHE_ZOOM = 17.0
    }
}
