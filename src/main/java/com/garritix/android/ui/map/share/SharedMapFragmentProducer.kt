package com.garritix.android.ui.map.share

import androidx.fragment.app.Fragment

/**
 * Function returning the given [Fragment].
 */
internal class SharedMapFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment instance passed at construction.
     */
    override fun invoke() = fragment
}
