/*
 * Filter input whose ten fields all default to Optional.Absent, so callers set only the criteria
 * they need.
 */
package com.garritix.search.type

import com.apollographql.apollo3.api.Optional

/**
 * In Apollo, Absent leaves a field out of the input, while Present(null) sends an explicit null;
 * useAI cannot be null.
 */
data class SearchFilter(
  val q: Optional<String?> = Optional.Absent,
  val acresMin: Optional<Double?> = Optional.Absent,
  val acresMax: Optional<Double?> = Optional.Absent,
  val bbox: Optional<NewBBOX?> = Optional.Absent,
  val bboxBias: Optional<NewBBOX?> = Optional.Absent,
  val cityName: Optional<String?> = Optional.Absent,
  val kinds: Optional<List<SearchItemKind>?> = Optional.Absent,
  val stateCode: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val useAI: Optional<Boolean> = Optional.Absent,
)
