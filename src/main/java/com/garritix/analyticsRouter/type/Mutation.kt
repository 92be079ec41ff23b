/*
 * Declares the GraphQL root object type named Mutation for the Apollo runtime.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
