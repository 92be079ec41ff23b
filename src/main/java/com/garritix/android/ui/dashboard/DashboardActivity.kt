/*
 * Hosts the dashboard fragment as a Hilt entry point. New intents that carry the shared-maps flag
 * become a tab selection on the activity-scoped DashboardViewModel. Back presses go to the
 * dashboard fragment first, and default handling runs only if the fragment does not consume them.
 */
package com.garritix.android.ui.dashboard

import android.app.ComponentCaller
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.garritix.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    override val fragment = DashboardFragment()
    private val dashboardSharedViewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    /**
     * The tab is selected only once the fragment is attached; before that, the intent passes
     * straight to default handling.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        if (fragment.isAdded) {
            if (intent.getBooleanExtra(SELECT_SHARED_MAPS_TAB, false)) {
                dashboardSharedViewModel.dispatchTabSelection(R.id.sharedMaps)
            }
        }
        super.onNewIntent(intent, caller)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Falls back to the dashboard fragment when no current fragment is reported.
        val currentFragment = this.currentFragment ?: fragment
        // A true return means the fragment consumed the press, so the default back behavior is
        // skipped.
        if (currentFragment is DashboardFragment && currentFragment.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val SELECT_SHARED_MAPS_TAB = "selectSharedMapsTab"
    }
}
