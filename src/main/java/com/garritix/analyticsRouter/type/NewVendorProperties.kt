/*
 * Input holding vendor-specific identifiers for an event; each of the four string fields defaults
 * to Optional.Absent and can be set independently.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.Optional

data class NewVendorProperties(
  val amplitudeSdkID: Optional<String> = Optional.Absent,
  val amplitudeSessionID: Optional<String> = Optional.Absent,
  val gaAppInstanceID: Optional<String> = Optional.Absent,
  val gaClientID: Optional<String> = Optional.Absent
)
