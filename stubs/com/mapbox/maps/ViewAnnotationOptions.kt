// Stand-in for the Mapbox Maps SDK view annotation options (not served here).
package com.mapbox.maps

import com.mapbox.geojson.Geometry

enum class ViewAnnotationAnchor { CENTER, TOP, BOTTOM, LEFT, RIGHT }

class ViewAnnotationAnchorConfig private constructor(val anchor: ViewAnnotationAnchor, val offsetX: Double, val offsetY: Double) {
    class Builder {
        private var anchor = ViewAnnotationAnchor.CENTER
        private var offsetX = 0.0
        private var offsetY = 0.0
        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun offsetY(offsetY: Double) = apply { this.offsetY = offsetY }
        /**
         * Unlike the SDK builder, this stub has no offsetX setter, so offsetX always stays 0.0.
         */
        fun build() = ViewAnnotationAnchorConfig(anchor, offsetX, offsetY)
    }
}

class ViewAnnotationOptions private constructor(
    val geometry: Geometry?,
    val variableAnchors: List<ViewAnnotationAnchorConfig>,
    val allowOverlap: Boolean?,
    val selected: Boolean?,
) {
    internal fun merge(other: ViewAnnotationOptions) = ViewAnnotationOptions(
        other.geometry ?: geometry,
        other.variableAnchors.ifEmpty { variableAnchors },
        other.allowOverlap ?: allowOverlap,
        other.selected ?: selected,
    )

    class Builder {
        // The SDK builder sets geometry publicly, but this stub has no setter for it.
        internal var geometry: Geometry? = null
        private var variableAnchors: List<ViewAnnotationAnchorConfig> = emptyList()
        private var allowOverlap: Boolean? = null
        private var selected: Boolean? = null
        fun variableAnchors(anchors: List<ViewAnnotationAnchorConfig>) = apply { variableAnchors = anchors }
        fun allowOverlap(allowOverlap: Boolean) = apply { this.allowOverlap = allowOverlap }
        fun selected(selected: Boolean) = apply { this.selected = selected }
        fun build() = ViewAnnotationOptions(geometry, variableAnchors, allowOverlap, selected)
    }
}
