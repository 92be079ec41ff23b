/*
 * Maps the GraphQL Int scalar onto Kotlin's Int for Apollo.
 */
package com.garritix.entitlements.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
