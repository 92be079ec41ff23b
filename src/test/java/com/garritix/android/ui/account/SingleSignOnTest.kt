package com.garritix.android.ui.account

import com.garritix.android.R
import com.garritix.android.helper.getToken
import com.garritix.android.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-in stand-ins answer for this machine's user at localhost. */
class SingleSignOnTest : AccountJobTest() {

    @Test
    fun anExistingUserSigningInWithAppleOpensTheDashboard() {
        val account = server.accounts.create(LOCAL_EMAIL, "Ann", "Lee", null)
        val main = launch()
        click(R.string.onboarding_sign_in_text, atEnd = true)
        click(R.string.sign_in_with_apple)
        next(main) as DashboardActivity
        assertEquals("apple", account.oauthProvider)
        assertEquals(account.token, app.cacheProvider.getToken())
    }
}
