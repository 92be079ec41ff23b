@file:JvmName("SearchSourceKt")

package com.garritix.search.model

import androidx.compose.runtime.Stable
import com.garritix.model.map.base.MapType

/**
 * Returns a [MapType] corresponding to the originating [SearchSource] to maintain appropriate map styles.
 *
 * @return a [MapType] for use with map styling and tool selection.
 */
@Stable
public fun SearchSource.toMapType(): MapType {
    // Exhaustive when with no else: every SearchSource must map to a MapType here.
    return when (this) {
        SearchSource.DISCOVER_MAP -> MapType.HOME
        SearchSource.EDIT_MAP -> MapType.EDIT
    }
}
