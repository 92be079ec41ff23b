/*
 * Keeps an ordered list of selection actions, with index 0 as highest priority, and routes each
 * map tap through them. The register and unregister methods edit that list by position; handleTap
 * asks each action in order and returns the first handled result, an unhandled result if none
 * claims the tap, or an error result if one throws. A busy flag makes taps that arrive
 * mid-handling, or while tapping is disabled, return null.
 */
package com.garritix.android.domain.map.selection.core

import com.mapbox.maps.MapboxMap
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.MapTapHandle
import com.garritix.model.map.geometry.MapTapContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

class MapSelectionController {
    private val actions = mutableListOf<MapSelectionAction<out Any>>()
    var tapEnabled = true
    private var isHandlingTap = false

    private fun registerAction(action: MapSelectionAction<out Any>, priorityLevel: Int = HIGHEST_PRIORITY) {
        // Clamps the index into 0..size; e.g. level 7 with 3 actions appends at index 3, and a
        // negative level inserts at the front.
        actions.add(max(min(priorityLevel, actions.size), 0), action)
    }

    fun registerActionAtHighestPriority(action: MapSelectionAction<out Any>) {
        actions.add(HIGHEST_PRIORITY, action)
    }

    fun registerActionAtLowestPriority(action: MapSelectionAction<out Any>) {
        actions.add(action)
    }

    fun registerActionAfter(action: MapSelectionAction<out Any>, beforeAction: MapSelectionAction<out Any>) {
        val priorityLevel = actions.indexOf(beforeAction)
        // indexOf gives -1 when beforeAction is not registered, so the new action is appended at
        // lowest priority.
        if (priorityLevel < HIGHEST_PRIORITY) {
            actions.add(action)
        } else {
            registerAction(action, priorityLevel + 1)
        }
    }

    fun unregisterAction(action: MapSelectionAction<out Any>) {
        actions.remove(action)
    }

    fun unregisterActionAtPriorityLevel(priorityLevel: Int) {
        if (priorityLevel >= HIGHEST_PRIORITY && priorityLevel < actions.size) {
            actions.removeAt(priorityLevel)
        }
    }

    fun unregisterActionWithHighestPriorityLevel() {
        if (actions.isNotEmpty()) {
            actions.removeAt(HIGHEST_PRIORITY)
        }
    }

    /**
     * @param mapTapContext [MapTapContext] The map tap context
     * @param mapboxMap [MapboxMap] Only required if invoking [MapSelectionAction] depends on Mapbox Map
     * @param mapEntity [MapEntity] Only required if invoking [MapSelectionAction] depends on Mapbox annotation
     */
    suspend fun handleTap(
        mapTapContext: MapTapContext,
        mapboxMap: MapboxMap? = null,
        mapEntity: MapEntity? = null
    ): MapTapHandle<out Any>? {
        if (!tapEnabled || isHandlingTap) return null
        isHandlingTap = true

        return getMapTapHandle(mapTapContext, mapboxMap, mapEntity).also {
            isHandlingTap = false
        }
    }

    private suspend fun getMapTapHandle(
        mapTapContext: MapTapContext,
        mapboxMap: MapboxMap?,
        mapEntity: MapEntity?
    ): MapTapHandle<out Any> {
        val handle = try {
            // Actions are asked in priority order until one of them handles the tap
            for (action in actions) {
                val actionHandle = action.handle(mapTapContext, mapboxMap, mapEntity)
                if (actionHandle.isHandled) return actionHandle
            }
            MapTapHandle.unhandledTap(null)
        } catch (e: CancellationException) {
            // The also-block in handleTap is skipped when an exception escapes, so cancellation
            // must clear the flag itself before rethrowing.
            isHandlingTap = false
            throw e
        } catch (e: Exception) {
            // Other exceptions become an error handle, so handleTap still returns normally and
            // resets the flag.
            Timber.e(e, this::class.java.simpleName)
            MapTapHandle.tapError(e)
        }
        return handle
    }

    companion object {
        private const val HIGHEST_PRIORITY = 0
    }
}
