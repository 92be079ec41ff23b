/*
 * Builds the selection tree of the Search query as Apollo compiled fields and fragments. Each
 * private list is handed to its parent through selections(), nesting search, then total and hits,
 * then the GenericSearchItem fragment, then metadata and location. Kotlin object properties
 * initialize top to bottom, so every list must be declared above the list that uses it, or the
 * parent would capture null.
 */
package com.garritix.search.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garritix.search.type.GenericQueryFields
import com.garritix.search.type.GenericSearchItemMetadata
import com.garritix.search.type.GeoJSON
import com.garritix.search.type.GraphQLBoolean
import com.garritix.search.type.GraphQLFloat
import com.garritix.search.type.GraphQLID
import com.garritix.search.type.GraphQLInt
import com.garritix.search.type.GraphQLString
import com.garritix.search.type.Point
import com.garritix.search.type.SearchItem
import com.garritix.search.type.SearchItemKind
import com.garritix.search.type.SearchResult

/**
 * Selections for `query Search`
 */
object SearchQuerySelections {
  /**
   * Subfields of a Point location: both lat and lon are non-null Floats, read as kotlin.Double
   * through GraphQLFloat.
   */
  private val location = listOf(CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type.notNull()
  ).build(), CompiledField.Builder(
      name = "lon",
      type = GraphQLFloat.type.notNull()
  ).build())

  /**
   * Subfields of queryFields: all eight, including those named id, title and ownerAddress, are
   * declared as non-null Boolean.
   */
  private val __queryFields = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "apn",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "cityName",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "countyName",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "stateCode",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "title",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "legal",
      type = GraphQLBoolean.type.notNull()
  ).build(), CompiledField.Builder(
      name = "ownerAddress",
      type = GraphQLBoolean.type.notNull()
  ).build())

  /**
   * A single non-null queryFields object under metadata, expanded with the Boolean subfields
   * above.
   */
  private val __metadata = listOf(CompiledField.Builder(
      name = "queryFields",
      type = GenericQueryFields.type.notNull()
  ).selections(__queryFields).build())

  /**
   * Fields read only for GenericSearchItem hits; all are nullable except metadata, and location
   * and metadata carry nested selections.
   */
  private val __onGenericSearchItem = listOf(CompiledField.Builder(
      name = "acres",
      type = GraphQLFloat.type
  ).build(), CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "ownerAddress",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "apn",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "cityName",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "countyName",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "fips",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "geojson",
      type = GeoJSON.type
  ).build(), CompiledField.Builder(
      name = "legal",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "location",
      type = Point.type
  ).selections(location).build(), CompiledField.Builder(
      name = "stateCode",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "metadata",
      type = GenericSearchItemMetadata.type.notNull()
  ).selections(__metadata).build())

  /**
   * Every hit selects non-null __typename, id, title and kind; the fragment adds the
   * GenericSearchItem fields only when __typename matches possibleTypes. A hit typed
   * GenericSearchItem gets acres, address and the rest, while any other type keeps the four common
   * fields.
   */
  private val hits = listOf<CompiledSelection>(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "kind",
      type = SearchItemKind.type.notNull()
  ).build(), CompiledFragment.Builder(
      typeCondition = "GenericSearchItem",
      possibleTypes = listOf("GenericSearchItem")
  ).selections(__onGenericSearchItem).build())

  /**
   * A non-null Int total plus hits typed [SearchItem!]!, so neither the list nor any element may
   * be null.
   */
  private val search = listOf(CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
  ).build(), CompiledField.Builder(
      name = "hits",
      type = SearchItem.type.notNull().list().notNull()
  ).selections(hits).build())

  /**
   * Public entry point: one non-null search field whose filter and limit arguments are
   * CompiledVariable references, filled from the operation's variables of those names.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "search",
      type = SearchResult.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "filter",
      value = CompiledVariable("filter")
  ).build(), CompiledArgument.Builder(
      name = "limit",
      value = CompiledVariable("limit")
  ).build())).selections(search).build())
}
