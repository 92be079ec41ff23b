/*
 * Maps the GraphQL Int scalar to kotlin.Int, used for total.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Int",
        className = "kotlin.Int"
    )
  }
}
