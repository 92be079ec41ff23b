/*
 * Hosts the get-started screen; Hilt injects dependencies through the generated base class, and a
 * layout resource supplies the content.
 */
package com.garritix.android.ui.purchases.trial

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.garritix.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetStartedActivity: Hilt_GetStartedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the inflated layout draws behind the system bars.
        enableEdgeToEdge()
        setContentView(R.layout.activity_get_started)
    }

}
