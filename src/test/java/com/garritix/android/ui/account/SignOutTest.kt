/*
 * Signs in a Pro user, opens the profile, scrolls to the logout and confirms it. It then checks
 * that the app is back on the pre-sign-up screen, that the backend gave the account a new token
 * and that the app's cache holds none.
 */
package com.garritix.android.ui.account

import android.view.View
import com.garritix.android.R
import com.garritix.android.helper.getToken
import com.garritix.android.ui.main.MainActivity
import com.garritix.testing.waitFor
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SignOutTest : AccountJobTest() {

    @Test
    fun signingOutFromTheProfileEndsTheSessionAndShowsThePreSignUpScreen() {
        val dashboard = signIn(plan = "pro")
        val account = server.accounts.byEmail(EMAIL)!!
        // The token is kept before logout; the same account record is read again at the end, so
        // the comparison passes only if its token was replaced.
        val session = account.token
        waitFor { dashboard.findViewById<View>(R.id.you) != null }
        dashboard.findViewById<View>(R.id.you)!!.performClick()
        await(R.string.profile_details)
        scrollTo(R.string.logout)
        press(R.string.logout)
        press(R.string.yes)

        // The cast fails the test unless the activity started from the dashboard is a
        // MainActivity.
        next(dashboard) as MainActivity
        await(R.string.sign_up_with_email)
        assertNotEquals(session, account.token)
        assertNull(app.cacheProvider.getToken())
    }
}
