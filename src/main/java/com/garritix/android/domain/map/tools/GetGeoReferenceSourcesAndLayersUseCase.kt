/*
 * Builds an image source and a matching layer for each geo-referenced tool instance, which puts
 * its photo on the map, working on the default dispatcher. Tools with no photo id, or with no
 * photo of that id in the map's photos, are dropped, so the result can be shorter than the list of
 * geo-referenced tools.
 */
package com.garritix.android.domain.map.tools

import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.model.map.MapWithAllAttributes
import com.garritix.common.provider.DispatcherProvider
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.network.utils.skipNullValuesInMutableMap
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetGeoReferenceSourcesAndLayersUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun execute(
        mapWithAllAttributes: MapWithAllAttributes
    ): List<GeoReferenceSourceAndLayer> = withContext(dispatcherProvider.default) {
        mapWithAllAttributes.toolInstances.filter { it.isGeoReferencedTool }
            .mapNotNull {
                val photoId = it.getPhotoId() ?: return@mapNotNull null

                // For each tool, the photos are converted to models and searched by id; the first
                // match is used.
                val photo = mapWithAllAttributes.photos
                    .map(PhotoInfoEntity::toModel)
                    .find { photo -> photo.id == photoId } ?: return@mapNotNull null

                // The layer gets the same id, so it reads from this source; for example, photo 42
                // gives "geo-reference-42".
                val sourceId = "geo-reference-$photoId"
                val source = ImageSource.Builder(sourceId)
                    .coordinates(it.getGeoReferencedCoordinates() ?: emptyList())
                    .url(photo.image.url)
                    .build()
                val layer = DisplayToolInstancesUseCase.getGeoReferenceLayer(
                    sourceId,
                    it.toolInstanceEntity.properties.skipNullValuesInMutableMap()
                )

                GeoReferenceSourceAndLayer(
                    source = source,
                    layer = layer
                )
            }
    }
}
