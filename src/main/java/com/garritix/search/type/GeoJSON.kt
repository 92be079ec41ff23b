/*
 * Maps the GeoJSON scalar to kotlin.Any, so values arrive untyped.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.CustomScalarType

class GeoJSON {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "GeoJSON",
        className = "kotlin.Any"
    )
  }
}
