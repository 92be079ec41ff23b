/*
 * Declares the GraphQL object type Point, used for a hit's location.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.ObjectType

class Point {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Point")
        .build()
  }
}
