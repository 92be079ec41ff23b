/*
 * Defines the map style JSON for each measurement layer. All six styles read the same GeoJSON
 * source. Each style filters that source by the feature property "type", so one feature collection
 * feeds every layer. The values are segment, vertex, midpoint, fill_polygon and area_label. The
 * label layers also read the feature properties "length", "bearing" and "area".
 */
package com.garritix.measure.draw

object MeasureLayers {
    /**
     * These ids are inserted into the "id" field of the matching style strings below, so renaming
     * one changes both places at once.
     */
    const val LINE_LAYER_ID = "measure_line"

    const val VERTEX_LAYER_ID = "measure_vertex"

    const val MIDPOINT_LAYER_ID = "measure_midpoint"

    const val FILL_LAYER_ID = "measure_fill"

    const val FILL_STROKE_LAYER_ID = "measure_fill_stroke"

    const val AREA_LAYER_ID = "measure_area"

    /**
     * Draws features whose type is "segment" as red lines with round joins and caps. trimIndent
     * removes the shared leading indent from the text.
     */
    internal val LINE = """
        {
          "id": "$LINE_LAYER_ID",
          "type": "line",
          "source": "measure_geojson_source",
          "filter": ["==", ["get", "type"], "segment"],
          "layout": {
            "line-join": "round",
            "line-cap": "round"
          },
          "paint": {
            "line-color": "#F9213B",
            "line-width": 2
          }
        }
    """.trimIndent()

    /**
     * Draws features whose type is "vertex" as white circles with a red outline.
     */
    internal val CIRCLE = """
        {
          "id": "$VERTEX_LAYER_ID",
          "type": "circle",
          "source": "measure_geojson_source",
          "filter": ["==", ["get", "type"], "vertex"],
          "paint": {
            "circle-radius": 5,
            "circle-color": "#FFFFFF",
            "circle-stroke-color": "#F9213B",
            "circle-stroke-width": 2
          }
        }
    """.trimIndent()

    /**
     * Shows each midpoint feature's "length" property as text. The text is rotated by its
     * "bearing" property and aligned to the map, so it turns with the map. Overlap and placement
     * checks are off, so labels are never hidden.
     */
    internal val MIDPOINT = """
        {
          "id": "$MIDPOINT_LAYER_ID",
          "type": "symbol",
          "source": "measure_geojson_source",
          "filter": ["==", ["get", "type"], "midpoint"],
          "layout": {
            "text-field": ["get", "length"],
            "text-font": [
              "Open Sans Semibold",
              "Arial Unicode MS Bold"
            ],
            "text-size": 13,
            "text-allow-overlap": true,
            "text-ignore-placement": true,
            "text-anchor": "center",
            "text-offset": [
              0,
              0
            ],
            "text-rotation-alignment": "map",
            "text-rotate": ["get", "bearing"]
          },
          "paint": {
            "text-color": "#FFFFFF",
            "text-halo-color": "#000000",
            "text-halo-width": 1
          }
        }
    """.trimIndent()

    /**
     * Fills features whose type is "fill_polygon" at 30% opacity.
     */
    internal val FILL = """
        {
          "id": "$FILL_LAYER_ID",
          "type": "fill",
          "source": "measure_geojson_source",
          "filter": ["==", ["get", "type"], "fill_polygon"],
          "paint": {
            "fill-color": "#E14197",
            "fill-opacity": 0.3
          }
        }
    """.trimIndent()

    /**
     * Uses the same "fill_polygon" filter as FILL, so it outlines exactly the polygons that FILL
     * shades.
     */
    internal val FILL_STROKE = """
        {
          "id": "$FILL_STROKE_LAYER_ID",
          "type": "line",
          "source": "measure_geojson_source",
          "filter": ["==", ["get", "type"], "fill_polygon"],
          "paint": {
            "line-color": "#E14197",
            "line-width": 2
          }
        }
    """.trimIndent()

    /**
     * Shows each area_label feature's "area" property as text, without rotation, with the same
     * font and halo as the midpoint labels.
     */
    internal val AREA = """
        {
          "id": "$AREA_LAYER_ID",
          "type": "symbol",
          "source": "measure_geojson_source",
          "filter": ["==", ["get", "type"], "area_label"],
          "layout": {
            "text-field": ["get", "area"],
            "text-font": [
              "Open Sans Semibold",
              "Arial Unicode MS Bold"
            ],
            "text-size": 13,
            "text-allow-overlap": true,
            "text-ignore-placement": true
          },
          "paint": {
            "text-color": "#FFFFFF",
            "text-halo-color": "#000000",
            "text-halo-width": 1
          }
        }
    """.trimIndent()
}
