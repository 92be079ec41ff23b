/*
 * Maps the GraphQL String scalar onto Kotlin's String for Apollo.
 */
package com.garritix.entitlements.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
