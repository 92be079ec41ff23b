/*
 * Maps the GraphQL Float scalar to kotlin.Double for acres and coordinates.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Float",
        className = "kotlin.Double"
    )
  }
}
