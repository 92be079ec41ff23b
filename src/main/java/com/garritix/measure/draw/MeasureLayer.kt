/*
 * Pairs each measurement layer id with its JSON style, and collects all six pairs in one fixed
 * list next to the id of the GeoJSON source they draw from.
 */
package com.garritix.measure.draw

data class MeasureLayer(
    val id: String,
    val styleJson: String,
) {
    companion object {
        /**
         * This value must match the "source" literal written into every style in MeasureLayers,
         * because those styles do not read this constant.
         */
        const val GEOJSON_SOURCE_ID = "measure_geojson_source"

        /**
         * Entries appear in this exact sequence: line, fill stroke, vertex, fill, area, midpoint.
         */
        val layers = listOf(
            MeasureLayer(MeasureLayers.LINE_LAYER_ID, MeasureLayers.LINE),
            MeasureLayer(MeasureLayers.FILL_STROKE_LAYER_ID, MeasureLayers.FILL_STROKE),
            MeasureLayer(MeasureLayers.VERTEX_LAYER_ID, MeasureLayers.CIRCLE),
            MeasureLayer(MeasureLayers.FILL_LAYER_ID, MeasureLayers.FILL),
            MeasureLayer(MeasureLayers.AREA_LAYER_ID, MeasureLayers.AREA),
            MeasureLayer(MeasureLayers.MIDPOINT_LAYER_ID, MeasureLayers.MIDPOINT),
        )
    }
}
