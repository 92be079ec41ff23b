/*
 * Pushes measurement GeoJSON into the map's measure source while the view is started.
 */
package com.garritix.android.ui.map.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.garritix.measure.draw.MeasurementData

suspend fun EditMapFragment.observeMeasurementData(
    newMeasurementData: MeasurementData
) {
    // Suspends until the view is destroyed, reapplying the data on each return to STARTED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A missing map, style or source skips the update.
        getMapboxMap()?.style?.let { loadedStyle ->
            loadedStyle.getSourceAs<GeoJsonSource>("measure_geojson_source")?.let { source ->
                source.data(newMeasurementData.geoJsonString)
            }
        }
    }
}
