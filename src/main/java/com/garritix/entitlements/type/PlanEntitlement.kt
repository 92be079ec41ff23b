/*
 * Names the PlanEntitlement object type, used by the entries of the current list.
 */
package com.garritix.entitlements.type

import com.apollographql.apollo3.api.ObjectType

class PlanEntitlement {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlanEntitlement").build()
  }
}
