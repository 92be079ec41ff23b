/*
 * Tests Apple sign-in for an account that already exists. With the backend stopped, a snackbar
 * reports the failure; once it is restarted, the dashboard opens and the cached token equals the
 * backend's. A second test round-trips a User that has an OAuth provider through UserEntity and
 * back.
 */
package com.garritix.android.ui.account

import android.widget.TextView
import com.garritix.android.R
import com.garritix.android.helper.getToken
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.database.model.UserEntity
import com.garritix.model.user.User
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-in stand-ins answer for this machine's user at localhost. */
class SingleSignOnTest : AccountJobTest() {

    @Test
    fun anExistingUserSigningInWithAppleOpensTheDashboardOnceTheBackendAnswers() {
        val account = server.accounts.create(LOCAL_EMAIL, "Ann", "Lee", null)
        val main = launch()
        // The backend out of reach: the sign-in fails and the app says so.
        server.stop()
        click(R.string.onboarding_sign_in_text, atEnd = true)
        click(R.string.sign_in_with_apple)
        // Waits frame by frame, since the snackbar's text view is looked up anew each time and is
        // null until the snackbar exists.
        waitOnFrames { main.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString() == text(R.string.error_single_sign_on) }

        server.start()
        click(R.string.onboarding_sign_in_text, atEnd = true)
        click(R.string.sign_in_with_apple)
        // The second try signs in the same record made before launch, so its provider must now
        // read "apple".
        next(main) as DashboardActivity
        assertEquals("apple", account.oauthProvider)
        assertEquals(account.token, app.cacheProvider.getToken())
    }

    @Test
    fun aSingleSignOnUsersProviderIsKeptWhenStoredAndReadBack() {
        val user = User(7, "Ann", "Lee", false, LOCAL_EMAIL, null, null, "https://ann.example", null, null, "owner", "apple", false, "https://ann.example/a.png", "ads", true)
        // Passes only if every field, the "apple" provider included, comes back equal after
        // conversion to the entity and back.
        assertEquals(user, UserEntity.fromModel(user).toUser())
    }
}
