/*
 * Exposes a schema descriptor for the SearchItem GraphQL interface type.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.InterfaceType

class SearchItem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("SearchItem").build()
  }
}
