/*
 * Input object for one event: only name is required, and every other field defaults to
 * Optional.Absent, so it is left out rather than sent as null.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.Optional

data class NewEvent(
  val name: String,
  val installId: Optional<String> = Optional.Absent,
  val timestamp: Optional<String> = Optional.Absent,
  val properties: Optional<Any> = Optional.Absent,
  val vendorProperties: Optional<NewVendorProperties> = Optional.Absent
)
