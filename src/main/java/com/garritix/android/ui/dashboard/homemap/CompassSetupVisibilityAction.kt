/*
 * Positions the compass from each search visibility state, using a fixed top margin when new
 * search is enabled and a global layout listener otherwise.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.helper.CompassConfig
import com.garritix.android.helper.dpToPx
import com.garritix.search.utils.SearchVisibilityState

internal class CompassSetupVisibilityAction(private val fragment: HomeMapFragment) :
    suspend (SearchVisibilityState) -> Unit {
    override suspend fun invoke(state: SearchVisibilityState) {
        // Runs first on every state, whichever branch follows.
        fragment.removeGlobalLayoutListener()
        if (state.isNewSearchEnabled) {
            // 120 dp is converted to pixels for the current context, and the margin falls back to
            // 0 when the context is null.
            fragment.setupCompassWithConfig(
                CompassConfig(
                    topMargin = fragment.context?.dpToPx(120f)
                        ?: 0
                )
            )
        } else {
            fragment.setupGlobalLayoutListener(
                fragment.addTopMarginIfRequired()
            )
        }
    }
}
