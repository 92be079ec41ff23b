/*
 * Declares the contract for turning a stored recent-search entity back into a search result.
 */
package com.garritix.search.domain.transformer

import com.garritix.search.data.SearchResult
import com.garritix.search.data.entity.RecentSearchEntity

interface RecentSearchEntityTransformer : Transformer<RecentSearchEntity, SearchResult>
