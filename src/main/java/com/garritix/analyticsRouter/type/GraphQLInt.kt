/*
 * Maps the GraphQL Int scalar to kotlin.Int for the Apollo runtime.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
