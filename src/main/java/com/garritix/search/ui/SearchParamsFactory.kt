/*
 * Builds search parameters from raw query text and a bounding box. The other fields are fixed to a
 * generic, list-context input search, so typed queries share one shape.
 */
package com.garritix.search.ui

import com.garritix.model.map.geometry.BBOX
import com.garritix.search.model.SearchContext
import com.garritix.search.model.SearchIntent
import com.garritix.search.utils.SearchEventHelper

internal class SearchParamsFactory {
    suspend operator fun invoke(query: String, bbox: BBOX) = SearchViewModel.SearchParams(
        query = query,
        bbox = bbox,
        context = SearchContext.List,
        intent = SearchIntent.InputSearch,
        searchType = SearchEventHelper.SearchType.GENERIC,
    )
}
