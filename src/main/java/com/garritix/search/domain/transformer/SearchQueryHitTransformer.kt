/*
 * Declares the contract for turning a search query hit into a search result.
 */
package com.garritix.search.domain.transformer

import com.garritix.search.SearchQuery
import com.garritix.search.data.SearchResult

interface SearchQueryHitTransformer : Transformer<SearchQuery.Hit, SearchResult>
