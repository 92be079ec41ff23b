/*
 * Defines a GraphQL search operation for Apollo Kotlin that takes a required filter and an
 * optional result limit. Apollo writes the variables through the variables adapter and parses the
 * JSON reply through the response adapter into the nested data classes below. Each hit carries
 * common fields plus a fragment that is filled only for generic search items.
 */
package com.garritix.search

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garritix.search.adapter.SearchQuery_ResponseAdapter
import com.garritix.search.adapter.SearchQuery_VariablesAdapter
import com.garritix.search.selections.SearchQuerySelections
import com.garritix.search.type.SearchFilter
import com.garritix.search.type.SearchItemKind

/**
 * Leaving limit as Optional.Absent omits the variable from the request, so the server applies the
 * document's default of 10.
 */
data class SearchQuery(
    val filter: SearchFilter,
    val limit: Optional<Int?> = Optional.Absent,
) : Query<SearchQuery.Data> {

    /**
     * Apollo can send this fixed id instead of the full document text when persisted queries are
     * used.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated adapter so it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

    /**
     * Gives Apollo the selection tree, rooted at the schema's Query type, that it walks when
     * reading or writing this response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.garritix.search.type.Query.type,
    )
        .selections(selections = SearchQuerySelections.__root)
        .build()

    data class Data(
        val search: Search,
    ) : Query.Data

    data class Search(
        val total: Int,
        val hits: List<Hit>,
    )

    /**
     * Apollo sets onGenericSearchItem only when __typename names GenericSearchItem; for any other
     * type it stays null.
     */
    data class Hit(
        val __typename: String,
        val id: String,
        val title: String,
        val kind: SearchItemKind,
        val onGenericSearchItem: OnGenericSearchItem?,
    )

    /**
     * geojson has no declared Kotlin type, so callers must check its runtime type before using it.
     */
    data class OnGenericSearchItem(
        val acres: Double?,
        val address: String?,
        val ownerAddress: String?,
        val apn: String?,
        val cityName: String?,
        val countyName: String?,
        val fips: String?,
        val geojson: Any?,
        val legal: String?,
        val location: Location?,
        val stateCode: String?,
        val metadata: Metadata,
    )

    data class Metadata(
        val queryFields: QueryFields,
    )

    data class QueryFields(
        val id: Boolean,
        val apn: Boolean,
        val cityName: Boolean,
        val countyName: Boolean,
        val stateCode: Boolean,
        val title: Boolean,
        val legal: Boolean,
        val ownerAddress: Boolean,
    )

    data class Location(
        val lat: Double,
        val lon: Double,
    )

    companion object {
        const val OPERATION_ID: String =
            "300719245d556220f845c19046f5f10a809d943414b0aab0c45a29bc8a529c75"

        /**
         * ${'$'} emits a literal dollar sign so Kotlin does not read $filter and $limit as string
         * templates.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query search(${'$'}filter: SearchFilter!, ${'$'}limit: Int! = 10 ) { search(filter: ${'$'}filter, limit: ${'$'}limit) { total hits { __typename id title kind ... on GenericSearchItem { acres address ownerAddress apn cityName countyName fips geojson legal location { lat lon } stateCode metadata { queryFields { id apn cityName countyName stateCode title legal ownerAddress } } } } } }"

        /**
         * Must match the operation name declared inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "search"
    }
}
