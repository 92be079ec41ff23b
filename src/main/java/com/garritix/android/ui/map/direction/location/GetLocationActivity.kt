/*
 * Supplies a GetLocationFragment through the PreAuthSection fragment property, draws edge to edge,
 * and passes the launching intent's extras to that fragment.
 */
package com.garritix.android.ui.map.direction.location

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.garritix.android.ui.onboarding.PreAuthSection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetLocationActivity : Hilt_GetLocationActivity(), PreAuthSection {

    override val fragment = GetLocationFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The extras become the fragment's arguments, so any screen options in the intent reach
        // it.
        fragment.arguments = intent.extras
    }
}
