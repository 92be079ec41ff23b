/*
 * Declares the GraphQL Query root object type, holding only its name.
 */
package com.garritix.entitlements.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
