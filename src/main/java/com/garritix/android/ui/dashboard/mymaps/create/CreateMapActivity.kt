/*
 * Hosts CreateMapFragment as this screen's fragment, turns on edge-to-edge drawing and passes the
 * launching intent's extras to that fragment as its arguments.
 */
package com.garritix.android.ui.dashboard.mymaps.create

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateMapActivity : Hilt_CreateMapActivity() {

    override val fragment = CreateMapFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        fragment.arguments = intent.extras
    }

}
