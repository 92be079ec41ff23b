package com.garritix.android.ui.profile

import android.view.View
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.garritix.android.R
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.testing.AppTest
import com.garritix.testing.waitFor

/** The profile tab's jobs: a signed-in user's dashboard, on the profile tab. */
abstract class ProfileTest : AppTest() {
    protected lateinit var dashboard: DashboardActivity

    /**
     * Signs in from the launcher and taps the profile tab. The paid plan by default: the home map
     * sends a free user to Get started, away from the dashboard.
     */
    protected fun openProfile(plan: String? = "pro") = profileTab(signIn(plan = plan))

    /** Taps the profile tab of [dashboard]. */
    protected fun profileTab(dashboard: DashboardActivity): DashboardActivity {
        this.dashboard = dashboard
        waitFor { dashboard.findViewById<View>(R.id.you) != null }
        dashboard.findViewById<View>(R.id.you)!!.performClick()
        shows(text(R.string.profile_details))
        // The profile pulls the user and plan from the backend on opening; its spinner shows until they are in.
        compose.waitUntil(30_000) { compose.onAllNodes(refreshing).fetchSemanticsNodes().isEmpty() }
        return dashboard
    }

    private val refreshing = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
}
