// Stand-in for the Mapbox Maps SDK's PromoteId (not served here): the feature property used as id.
package com.mapbox.maps.extension.style.types

data class PromoteId(val propertyName: String, val sourceId: String? = null)
