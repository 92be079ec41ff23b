/*
 * Maps the GraphQL ID scalar to kotlin.String; createEvent selects ids typed this way.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
