/*
 * Maps the GraphQL String scalar to kotlin.String, including for __typename.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "String",
        className = "kotlin.String"
    )
  }
}
