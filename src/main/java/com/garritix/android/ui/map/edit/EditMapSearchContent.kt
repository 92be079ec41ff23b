/*
 * Composable entry point that renders SearchScreen, passing the owning fragment's searchViewModel
 * and the EDIT_MAP search source on each invocation.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import com.garritix.search.model.SearchSource
import com.garritix.search.ui.SearchScreen

internal class EditMapSearchContent(
    private val fragment: EditMapFragment
) {
    @Composable
    operator fun invoke() {
        SearchScreen(
            fragment.searchViewModel,
            SearchSource.EDIT_MAP
        )
    }
}
