/*
 * Combines a possibly null result and source into one pair, the shape ActionMenuItemsCollector
 * consumes.
 */
package com.garritix.search.ui

import com.garritix.search.data.SearchResult
import com.garritix.search.model.SearchSource

class ActionMenuItemPairer {
    suspend operator fun invoke(result: SearchResult?, source: SearchSource?) = result to source
}
