/*
 * Turns the stored camera settings of one map into a stream of bounding boxes, emitting a new box
 * whenever the provider's camera flow emits. Because flowOn sits at the end, the upstream provider
 * flow and the mapping both run on the IO dispatcher.
 */
package com.garritix.android.domain.map.common

import androidx.annotation.VisibleForTesting
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.android.provider.MapProvider
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.BBOX
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetCurrentMapBBOXUseCase @Inject constructor(
    private val mapProvider: MapProvider,
    private val dispatcherProvider: DispatcherProvider
) {
    fun execute(mapId: Int): Flow<BBOX?> =
        mapProvider.fetchMapCameraSettingsFlow(mapId)
            .map {
                // A null camera entity becomes a null box rather than being dropped, so collectors
                // still receive an emission.
                it?.let { mapCamera ->
                    transformMapCameraEntityToBBOX(mapCamera)
                }
            }.flowOn(dispatcherProvider.io)

    /**
     * North and south latitudes become top and bottom, and west and east longitudes become left
     * and right.
     */
    @VisibleForTesting
    internal fun transformMapCameraEntityToBBOX(mapCamera: MapCameraEntity) = BBOX(
        top = mapCamera.bboxNorthLat,
        left = mapCamera.bboxWestLng,
        bottom = mapCamera.bboxSouthLat,
        right = mapCamera.bboxEastLng
    )
}
