/*
 * Declares the GraphQL object type GenericQueryFields for compiled selections.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.ObjectType

class GenericQueryFields {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GenericQueryFields")
        .build()
  }
}
