/*
 * Maps the GraphQL ID scalar to kotlin.String, used for hit ids.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "ID",
        className = "kotlin.String"
    )
  }
}
