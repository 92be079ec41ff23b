/*
 * Hosts the pin fragment in an edge-to-edge activity and passes the launching intent's extras to
 * the fragment as its arguments.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewPinActivity : Hilt_ViewPinActivity() {
    override val fragment = ViewPinFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        fragment.arguments = intent.extras
    }
}
