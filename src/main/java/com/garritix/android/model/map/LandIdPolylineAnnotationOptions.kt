/*
 * Fluent wrapper over Mapbox PolylineAnnotationOptions. Each with-method sets one property on the
 * held options object and returns this, so calls chain and change the same instance. Points are
 * converted from LandIdPoint to Mapbox points on the way in and back on the way out.
 */
package com.garritix.android.model.map

import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.garritix.android.helper.toMapboxPoint
import com.garritix.model.map.geometry.LandIdPoint
import java.io.Serializable

class LandIdPolylineAnnotationOptions(
    val polylineAnnotationOptions: PolylineAnnotationOptions = PolylineAnnotationOptions()
): Serializable {

    fun withLineJoin(lineJoin: LineJoin): LandIdPolylineAnnotationOptions {
        polylineAnnotationOptions.lineJoin = lineJoin

        return this
    }

    fun withLineWidth(lineWidth: Double): LandIdPolylineAnnotationOptions {
        polylineAnnotationOptions.lineWidth = lineWidth

        return this
    }

    fun withPoints(points: List<LandIdPoint>): LandIdPolylineAnnotationOptions {
        polylineAnnotationOptions.withPoints(points.map { it.toMapboxPoint() })

        return this
    }

    /**
     * The color string is passed to lineColor as is.
     */
    fun withLineColor(hexadecimalLineColor: String): LandIdPolylineAnnotationOptions {
        polylineAnnotationOptions.lineColor = hexadecimalLineColor

        return this
    }

    /**
     * Rebuilds each point from longitude and latitude only.
     */
    fun getPoints(): List<LandIdPoint> {
        return polylineAnnotationOptions.getPoints().map { point ->
            LandIdPoint.fromLngLat(point.longitude(), point.latitude())
        }
    }
}
