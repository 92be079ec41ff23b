/*
 * Signs in against the fake backend, first with a wrong password and then with the right one, for
 * a user who belongs to her own team and to another user's team. The refusal must show an error
 * and store no token. The right password opens a bottom sheet listing both teams, and picking
 * Bob's leads to the dashboard with his team stored as current and Ann's token kept. The password
 * toggle's contrast is checked before and after the refused attempt.
 */
package com.garritix.android.ui.account

import android.app.Activity
import android.view.View
import com.garritix.android.R
import com.garritix.android.helper.getCurrentTeamId
import com.garritix.android.helper.getToken
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.login.TeamsBottomSheetFragment
import com.garritix.testing.AppTest
import com.garritix.testing.shows
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun aWrongPasswordIsRefusedThenTheUserPicksOneOfTwoTeamsAndReachesTheDashboard() {
        val ann = server.accounts.create(EMAIL, "Ann", "Lee", PASSWORD)
        val bob = server.accounts.create("bob@ranch.example", "Bob", "Hill", "secret34")
        // Making Ann a member of Bob's team gives her two teams to pick from.
        ann.memberOf[bob] = "member"
        val main = launch()
        click(R.string.onboarding_sign_in_text, atEnd = true)
        click(R.string.sign_in_with_email)
        // The test waits until the field is laid out, because the toggle check reads how it is
        // drawn.
        waitFor { main.findViewById<View>(R.id.passwordInput)?.isLaidOut == true }
        assertTrue(main.passwordToggleReads())

        main.logIn(EMAIL, "wrong-one")
        waitFor { main.shows(text(R.string.invalid_credentials)) }
        // A refused sign-in stores no token.
        assertNull(app.cacheProvider.getToken())
        assertTrue(main.passwordToggleReads())

        main.logIn(EMAIL, PASSWORD)
        var sheet: View? = null
        // The sheet's decor view is read again on each try, since the sheet's dialog opens only
        // after the sign-in answer.
        waitFor {
            sheet = main.fragment<TeamsBottomSheetFragment>()?.dialog?.window?.decorView
            sheet?.withText("Bob Hill's team") != null
        }
        assertTrue(sheet!!.withText("Ann Lee's team") != null)
        sheet!!.tap("Bob Hill's team")

        next(main) as DashboardActivity
        // The team picked, not Ann's own, becomes the current team, while the token stays Ann's.
        assertEquals(bob.teamId.toLong(), app.cacheProvider.getCurrentTeamId())
        assertEquals(ann.token, app.cacheProvider.getToken())
        // The sign-in also registered a device for Ann with the backend.
        assertTrue(ann.deviceIds.isNotEmpty())
    }

    /** Whether the unfocused password field's Show/Hide toggle is drawn in a grey that stands out from the field's fill. */
    private fun Activity.passwordToggleReads(): Boolean {
        // The check holds only for an unfocused field, so nothing may have focus.
        assertNull(currentFocus)
        // The end icon is looked up inside the password field, so only that field's toggle is
        // checked.
        return findViewById<View>(R.id.passwordInput)!!.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.shows(R.color.gray_scale_300)
    }
}
