/*
 * Converts the JSON of a search response into SearchQuery model objects and writes those objects
 * back to JSON, with one Apollo Adapter per level: Data, Search, Hit, OnGenericSearchItem,
 * Location, Metadata and QueryFields. Reading runs top-down: Data reads "search", Search reads the
 * "hits" list, and each Hit may reread its own JSON object to fill the GenericSearchItem fragment,
 * which in turn reads Location and Metadata with its QueryFields. Every fromJson follows the same
 * pattern: it matches keys against that adapter's RESPONSE_NAMES and throws if a required field
 * never appeared. Writing mirrors reading, and the obj() wrappers supply the surrounding braces.
 */
package com.garritix.search.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.garritix.search.SearchQuery
import com.garritix.search.type.SearchItemKind
import com.garritix.search.type.adapter.SearchItemKind_ResponseAdapter

/**
 * Holds no state of its own; each nested object is a stateless adapter, so one instance serves all
 * concurrent parses.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SearchQuery_ResponseAdapter {
  @Suppress("UNCHECKED_CAST")
  public object Data : Adapter<SearchQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * without reordering the when branches would route values to the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
      var search: SearchQuery.Search? = null

      // selectName skips keys that are not in RESPONSE_NAMES, and the loop exits on the first
      // result that matches no branch, which happens once the object has no further keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response had no "search" key, the variable is still null and the !! throws a
      // NullPointerException instead of building a partial Data.
      return SearchQuery.Data(
        search = search!!
      )
    }

    /**
     * Writes only the name/value pairs; the enclosing braces come from the obj() wrapper that the
     * caller uses around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Data,
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  @Suppress("UNCHECKED_CAST")
  public object Search : Adapter<SearchQuery.Search> {
    /**
     * Both keys are required: a missing "total" or "hits" makes the !! in the constructor call
     * below throw.
     */
    public val RESPONSE_NAMES: List<String> = listOf("total", "hits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Search {
      var total: Int? = null
      var hits: List<SearchQuery.Hit>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each hit object before Hit.fromJson runs, which is what lets Hit
          // call reader.rewind() and read the same object a second time for its fragment.
          1 -> hits = Hit.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchQuery.Search(
        total = total!!,
        hits = hits!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Search,
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("hits")
      // The write side uses the same buffered list wrapper as the read side, so each hit is
      // written as its own JSON object inside an array.
      Hit.obj(true).list().toJson(writer, customScalarAdapters, value.hits)
    }
  }

  @Suppress("UNCHECKED_CAST")
  public object Hit : Adapter<SearchQuery.Hit> {
    /**
     * "__typename" comes first and is required, because the fragment decision below depends on it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "kind")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Hit {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var kind: SearchItemKind? = null
      // Stays null unless the type condition further down matches, so callers can tell plain hits
      // from GenericSearchItem hits by checking it for null.
      var onGenericSearchItem: SearchQuery.OnGenericSearchItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> kind = SearchItemKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A hit without "__typename" fails here with an IllegalStateException before any fragment
      // logic runs, since the type test cannot be evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The condition is true only when __typename equals one of the listed names. For example, a
      // hit with "__typename": "GenericSearchItem" matches and gets its fragment read; any other
      // value leaves onGenericSearchItem null.
      if (possibleTypes(
        "GenericSearchItem"
      ).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the whole object and skipped keys such as "acres".
        // Rewinding returns to the first key, and OnGenericSearchItem then picks those keys up
        // while skipping "id", "title" and "kind".
        reader.rewind()
        onGenericSearchItem = OnGenericSearchItem.fromJson(reader, customScalarAdapters)
      }

      // The id, title and kind keys are required, and a missing one throws at its !!. The fragment
      // may be null.
      return SearchQuery.Hit(
        __typename = __typename,
        id = id!!,
        title = title!!,
        kind = kind!!,
        onGenericSearchItem = onGenericSearchItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Hit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("kind")
      SearchItemKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

      // The fragment writes its keys straight into the same object as the hit, with no key of its
      // own, which gives the same flat shape that fromJson reads back with its rewind.
      if (value.onGenericSearchItem != null) {
        OnGenericSearchItem.toJson(writer, customScalarAdapters, value.onGenericSearchItem)
      }

    }
  }

  @Suppress("UNCHECKED_CAST")
  public object OnGenericSearchItem : Adapter<SearchQuery.OnGenericSearchItem> {
    /**
     * These keys sit in the same JSON object as the Hit keys; "metadata" is the only one of them
     * that must be present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("acres", "address", "ownerAddress", "apn",
        "cityName", "countyName", "fips", "geojson", "legal", "location", "stateCode", "metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.OnGenericSearchItem {
      var acres: Double? = null
      var address: String? = null
      var ownerAddress: String? = null
      var apn: String? = null
      var cityName: String? = null
      var countyName: String? = null
      var fips: String? = null
      var geojson: Any? = null
      var legal: String? = null
      var location: SearchQuery.Location? = null
      var stateCode: String? = null
      var metadata: SearchQuery.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapters accept both an explicit JSON null and an absent key, and leave
          // the variable null in either case.
          0 -> acres = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ownerAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> apn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> countyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> fips = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // geojson is kept as an untyped value, whatever nested maps, lists or scalars
          // NullableAnyAdapter produces, with no schema applied.
          7 -> geojson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> legal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The location object itself may be null, but if it is present then its lat and lon are
          // both required by Location.fromJson.
          9 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> stateCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike every other field in this fragment, metadata is read with a non-null adapter,
          // so a JSON null here fails the read.
          11 -> metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only metadata is forced non-null here; all the other fields pass through as read, null
      // included.
      return SearchQuery.OnGenericSearchItem(
        acres = acres,
        address = address,
        ownerAddress = ownerAddress,
        apn = apn,
        cityName = cityName,
        countyName = countyName,
        fips = fips,
        geojson = geojson,
        legal = legal,
        location = location,
        stateCode = stateCode,
        metadata = metadata!!
      )
    }

    /**
     * Writes each key even when its value is null, so a round trip keeps every key of the
     * fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.OnGenericSearchItem,
    ) {
      writer.name("acres")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.acres)

      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("ownerAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownerAddress)

      writer.name("apn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apn)

      writer.name("cityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityName)

      writer.name("countyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countyName)

      writer.name("fips")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fips)

      writer.name("geojson")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.geojson)

      writer.name("legal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legal)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("stateCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stateCode)

      writer.name("metadata")
      // Because this adapter is not wrapped in nullable(), value.metadata is always written as an
      // object.
      Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  @Suppress("UNCHECKED_CAST")
  public object Location : Adapter<SearchQuery.Location> {
    /**
     * Both coordinates are read as non-null doubles; a missing or null value fails the read of the
     * enclosing location.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Location {
      var lat: Double? = null
      var lon: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchQuery.Location(
        lat = lat!!,
        lon = lon!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Location,
    ) {
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("lon")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }

  @Suppress("UNCHECKED_CAST")
  public object Metadata : Adapter<SearchQuery.Metadata> {
    /**
     * A single required key; a metadata object without "queryFields" throws when the constructor
     * call below runs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("queryFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Metadata {
      var queryFields: SearchQuery.QueryFields? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> queryFields = QueryFields.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchQuery.Metadata(
        queryFields = queryFields!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Metadata,
    ) {
      writer.name("queryFields")
      QueryFields.obj().toJson(writer, customScalarAdapters, value.queryFields)
    }
  }

  @Suppress("UNCHECKED_CAST")
  public object QueryFields : Adapter<SearchQuery.QueryFields> {
    /**
     * Each of these eight names maps to a required boolean flag in the same position of the when
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "apn", "cityName", "countyName",
        "stateCode", "title", "legal", "ownerAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.QueryFields {
      var id: Boolean? = null
      var apn: Boolean? = null
      var cityName: Boolean? = null
      var countyName: Boolean? = null
      var stateCode: Boolean? = null
      var title: Boolean? = null
      var legal: Boolean? = null
      var ownerAddress: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> apn = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> cityName = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> countyName = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> stateCode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> legal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> ownerAddress = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every flag must be present. For example, an object that lists seven of the eight keys
      // still throws at the !! of the one that is missing.
      return SearchQuery.QueryFields(
        id = id!!,
        apn = apn!!,
        cityName = cityName!!,
        countyName = countyName!!,
        stateCode = stateCode!!,
        title = title!!,
        legal = legal!!,
        ownerAddress = ownerAddress!!
      )
    }

    /**
     * Writes the eight flags in the same order as RESPONSE_NAMES, so output from toJson reads back
     * through fromJson without skipping any keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.QueryFields,
    ) {
      writer.name("id")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("apn")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.apn)

      writer.name("cityName")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cityName)

      writer.name("countyName")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.countyName)

      writer.name("stateCode")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.stateCode)

      writer.name("title")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("legal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.legal)

      writer.name("ownerAddress")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownerAddress)
    }
  }
}
