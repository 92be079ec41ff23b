/*
 * Input wrapping a batch of events, where events may be absent, null or a list.
 */
package com.garritix.analyticsRouter.type

import com.apollographql.apollo3.api.Optional

data class NewEventSeries(
  val events: Optional<List<NewEvent>?> = Optional.Absent
)
