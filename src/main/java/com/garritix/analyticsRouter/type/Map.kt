/*
 * Maps the custom Map scalar to kotlin.Any, so its values carry no static type.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.CustomScalarType

class Map {
  companion object {
    val type: CustomScalarType = CustomScalarType("Map", "kotlin.Any")
  }
}
