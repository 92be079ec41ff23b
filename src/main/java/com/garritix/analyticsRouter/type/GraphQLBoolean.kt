/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean for the Apollo runtime.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
