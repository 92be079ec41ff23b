// Stand-in for the Mapbox Maps SDK layer property values (not served here): each holds its
// style-spec string.
package com.mapbox.maps.extension.style.layers.properties.generated

class Visibility private constructor(val value: String) {
    companion object {
        @JvmField val VISIBLE = Visibility("visible")
        @JvmField val NONE = Visibility("none")
        internal fun of(value: Any?) = if (value == NONE.value) NONE else VISIBLE
    }
}

class FillTranslateAnchor private constructor(val value: String) {
    companion object {
        @JvmField val MAP = FillTranslateAnchor("map")
        @JvmField val VIEWPORT = FillTranslateAnchor("viewport")
    }
}

/**
 * Only BOTTOM exists in this stub, while the Mapbox SDK's IconAnchor also has center, left, right,
 * top and the four corners. IconTextFit, LineCap, LineJoin, SkyType, SymbolPlacement and both
 * rotation alignments are partial here too.
 */
class IconAnchor private constructor(val value: String) {
    companion object {
        @JvmField val BOTTOM = IconAnchor("bottom")
    }
}

class IconRotationAlignment private constructor(val value: String) {
    companion object {
        @JvmField val MAP = IconRotationAlignment("map")
        @JvmField val VIEWPORT = IconRotationAlignment("viewport")
    }
}

class IconTextFit private constructor(val value: String) {
    companion object {
        @JvmField val BOTH = IconTextFit("both")
    }
}

class LineCap private constructor(val value: String) {
    companion object {
        @JvmField val ROUND = LineCap("round")
    }
}

class LineJoin private constructor(val value: String) {
    companion object {
        @JvmField val ROUND = LineJoin("round")
    }
}

class SkyType private constructor(val value: String) {
    companion object {
        @JvmField val ATMOSPHERE = SkyType("atmosphere")
    }
}

class SymbolPlacement private constructor(val value: String) {
    companion object {
        @JvmField val POINT = SymbolPlacement("point")
        @JvmField val LINE = SymbolPlacement("line")
    }
}

class TextAnchor private constructor(val value: String) {
    companion object {
        @JvmField val CENTER = TextAnchor("center")
        @JvmField val LEFT = TextAnchor("left")
        @JvmField val RIGHT = TextAnchor("right")
        @JvmField val TOP = TextAnchor("top")
        @JvmField val BOTTOM = TextAnchor("bottom")
        @JvmField val TOP_LEFT = TextAnchor("top-left")
        @JvmField val TOP_RIGHT = TextAnchor("top-right")
        @JvmField val BOTTOM_LEFT = TextAnchor("bottom-left")
        @JvmField val BOTTOM_RIGHT = TextAnchor("bottom-right")
    }
}

class TextRotationAlignment private constructor(val value: String) {
    companion object {
        @JvmField val VIEWPORT = TextRotationAlignment("viewport")
    }
}
