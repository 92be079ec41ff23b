package com.garritix.android.ui.map.plugins

import com.garritix.android.ui.employeesonly.MapDebugOption

/**
 * Plugin component responsible for updating the provider's map view debug options
 */
interface MapDebugPlugin {

    /**
     * Sets debug options for the map
     */
    fun setDebugOptions(options: Set<MapDebugOption>)
}
