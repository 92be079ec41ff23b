// Stand-in for the Mapbox Maps SDK's source base and style functions (not served here): a source
// is its id, type and the options set on it; the style keeps the sources by id.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source internal constructor(val sourceId: String, internal val type: String) {
    internal val properties = linkedMapOf<String, Any?>()
}

fun Style.addSource(source: Source) = addStyleSource(source)

fun Style.getSource(sourceId: String): Source? = styleSource(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T
