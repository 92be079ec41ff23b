package com.garritix.android.domain.layer

import com.garritix.android.helper.isTextBlank
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.layer.mapright.MaprightLayerGroup
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.OverlaysProvider
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Get Overlays data from the provider.
 * Layers sharing a categorization are nested into a [MaprightLayerGroup].
 */
@Singleton
class GetOverlaysUseCase @Inject constructor(
    private val overlaysRepository: OverlaysProvider,
) {
    suspend fun getOverlaysForList(state: String?): List<BaseMaprightLayer> {
        // Sorting runs after grouping, so each group is placed by its own index rather than by its
        // members' indexes.
        return getOverlaysGrouped(state).sortedBy { it.indexForList() }
    }
    suspend fun getOverlaysForStyle(state: String?): List<BaseMaprightLayer> {
        return getOverlaysGrouped(state).sortedBy { it.indexForStyle() }
    }
    /**
     * A null state is sent to the provider as an empty string. Any exception from the provider is
     * logged and yields an empty list, so callers never see the failure.
     */
    private suspend fun getOverlaysGrouped(state: String?): List<BaseMaprightLayer> = try {
        groupByCategory(overlaysRepository.getOverlays(state.orEmpty()))
    } catch (error: Exception) {
        Timber.e(error)
        emptyList()
    }

    /**
     * Get a sorted list of "Mapright layers" that are enabled as configured in a map.
     */
    suspend fun getSharedOverlaysForList(mapEntity: MapEntity) =
        getOverlaysForList(mapEntity.state)
            .filter { it.isEnabled(mapEntity.sharedLayers) }

    /**
     * Get a list of layers, sorted for the style, that are enabled as configured in a map.
     */
    suspend fun getSharedOverlaysForStyle(mapEntity: MapEntity) =
        getOverlaysForStyle(mapEntity.state)
            .filter { it.isEnabled(mapEntity.sharedLayers) }

    /**
     * Group by the layer's categorization field.
     * Uncategorized layers will be a single item in the list.
     * Categorized layers will be in a [MaprightLayerGroup].
     */
    private fun groupByCategory(layers: List<BaseMaprightLayer>): List<BaseMaprightLayer> {
        // Keys keep the order of their first appearance, and each group keeps the provider's layer
        // order. Different blank values form separate keys, but all of them end up flat.
        val grouped = layers.groupBy { it.categorization }
        val categorizedAndUncategorized = mutableListOf<BaseMaprightLayer>()
        grouped.forEach { (category, groupLayers) ->
            categorizedAndUncategorized += if (category.isTextBlank()) {
                groupLayers
            } else {
                listOf(
                    MaprightLayerGroup().apply {
                        this.groupLayers = groupLayers
                    },
                )
            }
        }
        return categorizedAndUncategorized
    }
}
