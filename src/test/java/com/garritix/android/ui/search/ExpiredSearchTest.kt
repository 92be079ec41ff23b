package com.garritix.android.ui.search

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.input.ImeAction
import com.garritix.android.R
import com.garritix.android.ui.profile.employee.EmployeeTest
import com.garritix.backend.now
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.testing.waitFor
import org.junit.Test

class ExpiredSearchTest : EmployeeTest() {

    @Test
    fun anExpiredUsersHomeMapShowsTheExpiredBannerAndItsSearchOffersThePlansInsteadOfTheList() {
        // A Pro subscription that ended yesterday; the new search (an employee's setting) shows on the home map.
        val dashboard = openEmployeeProfile { server.accounts.byEmail(EMAIL)!!.expiresAt = now().minusDays(1) }
        turnOn(FeatureFlagCodes.ENABLE_NEW_SEARCH)
        dashboard.findViewById<View>(R.id.highlights)!!.performClick()
        val expired = text(R.string.your_trial_has_expired)
        waitFor { dashboard.findViewById<TextView>(R.id.planText)?.run { isShown && text.toString() == expired } == true }

        // A tap on the search bar brings the plans to buy; the search list does not open.
        compose.onNode(hasImeAction(ImeAction.Search)).performClick()
        shows(text(R.string.continue_to_checkout))
        compose.onNode(hasImeAction(ImeAction.Search)).assertIsNotEnabled()
    }
}
