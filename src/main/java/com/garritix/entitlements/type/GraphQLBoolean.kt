/*
 * Maps the GraphQL Boolean scalar onto Kotlin's Boolean for Apollo.
 */
package com.garritix.entitlements.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
