/*
 * Maps the GraphQL Float scalar onto Kotlin's Double, not Float.
 */
package com.garritix.entitlements.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )
  }
}
