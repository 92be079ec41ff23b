/*
 * Forwards each emitted set of map debug options to the Mapbox debug plugin, checking on every
 * emission whether the current user is an employee.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.employeesonly.MapDebugOption
import com.garritix.android.ui.map.plugins.mapbox.MapboxMapDebugPlugin
import kotlinx.coroutines.flow.FlowCollector

internal class DebugOptionsCollector(
    private val fragment: HomeMapFragment,
    private val debugPlugin: MapboxMapDebugPlugin
) : FlowCollector<Set<MapDebugOption>> {
    override suspend fun emit(value: Set<MapDebugOption>) {
        // For non-employees the set is dropped and the plugin is not called.
        if (fragment.getIsCurrentUserEmployeeUseCase.getIsCurrentUserEmployee()) {
            debugPlugin.setDebugOptions(value)
        }
    }
}
