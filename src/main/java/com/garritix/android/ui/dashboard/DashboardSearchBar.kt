/*
 * Shows the search screen, driven by the fragment's own search view model.
 */
package com.garritix.android.ui.dashboard

import androidx.compose.runtime.Composable
import com.garritix.search.ui.SearchScreen

@Composable
internal fun DashboardFragment.DashboardSearchBar() {
    SearchScreen(this.searchViewModel)
}
