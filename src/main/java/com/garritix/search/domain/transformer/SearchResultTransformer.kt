/*
 * Declares the contract for turning a search result into a storable recent-search entity.
 */
package com.garritix.search.domain.transformer

import com.garritix.search.data.SearchResult
import com.garritix.search.data.entity.RecentSearchEntity

interface SearchResultTransformer : Transformer<SearchResult, RecentSearchEntity>
