/*
 * Declares the GraphQL object type GenericSearchItemMetadata, the type of metadata.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.ObjectType

class GenericSearchItemMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GenericSearchItemMetadata")
        .build()
  }
}
