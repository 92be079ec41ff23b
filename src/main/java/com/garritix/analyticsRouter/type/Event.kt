/*
 * Declares the GraphQL object type named Event, which the createEvent selections reference.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.ObjectType

class Event {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Event").build()
  }
}
