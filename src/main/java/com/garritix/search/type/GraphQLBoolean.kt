/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean for the queryFields flags.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Boolean",
        className = "kotlin.Boolean"
    )
  }
}
