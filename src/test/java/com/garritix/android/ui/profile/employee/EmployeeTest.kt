package com.garritix.android.ui.profile.employee

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.garritix.android.R
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.profile.ProfileTest
import com.garritix.featureflag.FeatureFlagCodes

/** The profile of a Pro user whom the backend names an employee: the employee settings' flag overrides. */
abstract class EmployeeTest : ProfileTest() {

    /**
     * Signs in (with the backend records that [made] makes, as signIn's), makes the account an employee on the backend
     * and pulls the profile, which brings the role.
     */
    protected fun openEmployeeProfile(made: () -> Unit = {}): DashboardActivity {
        val dashboard = signIn(plan = "pro", made = made)
        server.accounts.byEmail(EMAIL)!!.role = "employee"
        profileTab(dashboard)
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        return dashboard
    }

    /** Turns [flag] ON in the employee settings and closes them. */
    protected fun turnOn(flag: FeatureFlagCodes) {
        click(R.string.employee_settings)
        shows(flag.displayName)
        compose.onNodeWithText(flag.displayName).performClick()
        shows("DEFAULT")
        compose.onAllNodesWithText("ON").onLast().performClick()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(flag.displayName).fetchSemanticsNodes().isEmpty() }
    }
}
