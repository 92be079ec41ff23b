/*
 * Declares the GraphQL object type named Query as an ObjectType.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query")
        .build()
  }
}
