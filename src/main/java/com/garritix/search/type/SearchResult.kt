/*
 * Exposes a schema descriptor for the SearchResult GraphQL object type.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.ObjectType

class SearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchResult").build()
  }
}
