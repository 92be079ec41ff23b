package com.garritix.search.type

import com.apollographql.apollo3.api.EnumType

/**
 * Unrecognized server strings map to UNKNOWN__ through safeValueOf, whereas the built-in valueOf
 * would throw IllegalArgumentException.
 */
enum class SearchItemKind(
  val rawValue: String
) {
  GEOCODE("GEOCODE"),
  PARCEL("PARCEL"),
  /**
   * An enum value that isn't part of the known values.
   *
   * Use `SearchItemKind.safeValueOf` to match the string value more thoroughly than by simple enum name.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only GEOCODE and PARCEL are schema values; UNKNOWN__ is a client-side fallback and is left
     * out here and from knownValues.
     */
    val type: EnumType = EnumType(
      name = "SearchItemKind",
      values = listOf(
        "GEOCODE", "PARCEL"
      )
    )

    /**
     * Safely create an instance of [SearchItemKind] by matching the raw string
     * value in [SearchItemKind.values]. UNKNOWN__ is used as a fallback for
     * unknown string values.
     *
     * Use [safeValueOf] If you need to look up by [SearchItemKind]'s String
     * backing values at runtime.
     */
    fun safeValueOf(rawValue: String): SearchItemKind = SearchItemKind.values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * A list of all strongly-typed, known enums for [SearchItemKind].
     */
    fun knownValues(): Array<SearchItemKind> = arrayOf(
        GEOCODE,
        PARCEL
		 )
  }
}
