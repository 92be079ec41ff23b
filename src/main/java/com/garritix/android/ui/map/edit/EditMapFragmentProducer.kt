/*
 * A function object that returns the same fragment it was constructed with.
 */
package com.garritix.android.ui.map.edit

import androidx.fragment.app.Fragment

class EditMapFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
