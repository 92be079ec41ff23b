/*
 * Maps the GraphQL Float scalar to kotlin.Double rather than kotlin.Float.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
