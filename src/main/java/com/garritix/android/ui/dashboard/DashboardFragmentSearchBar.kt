/*
 * Hides both search UIs up front, then suspends while feeding each visibility update to
 * SearchVisibilityCollector for this fragment.
 */
package com.garritix.android.ui.dashboard

import androidx.core.view.isVisible

internal suspend fun DashboardFragment.collectSearchVisibility() {
    binding?.searchComposeView?.isVisible = false
    homeMapFragment?.updateLegacySearchVisibility(false)

    searchViewModel.visibilityState
        .collect(collector = SearchVisibilityCollector(fragment = this))
}
