/*
 * Drives account deletion against the fake backend, from a fresh launch through sign-in, the
 * dashboard's profile entry and the subscription screen to the delete screen. A wrong password is
 * tried first; the account must stay on the server and the delete screen must stay resumed. The
 * right password, typed over the wrong one, must lead back to MainActivity with the sign-up option
 * shown and the account removed from the server.
 */
package com.garritix.android.ui.account

import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.garritix.android.R
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.profile.account.DeleteAccountFragment
import com.garritix.testing.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeleteAccountTest : AccountJobTest() {

    @Test
    fun aWrongPasswordKeepsTheAccountAndTheRightOneDeletesItAndSignsOut() {
        // An account that signed up in the app: only such an account is offered the deletion.
        server.accounts.create(EMAIL, "Ann", "Lee", PASSWORD).signUpTracking = "android"
        server.setPlan(EMAIL, "pro")
        val main = launch()
        click(R.string.onboarding_sign_in_text, atEnd = true)
        click(R.string.sign_in_with_email)
        main.logIn(EMAIL, PASSWORD)
        val dashboard = next(main) as DashboardActivity
        // The dashboard builds its views after it starts, so the test waits for the profile button
        // before clicking it.
        waitFor { dashboard.findViewById<View>(R.id.you) != null }
        dashboard.findViewById<View>(R.id.you)!!.performClick()
        click(R.string.subscription)
        press(R.string.delete_account_label)

        // The password field is a Compose node; the wait allows up to 10 seconds for any node that
        // accepts text.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("wrong-one")
        press(R.string.delete_account)
        press(R.string.delete_account_confirm)
        val screen = dashboard.fragment<DeleteAccountFragment>()!!
        // The test waits until the delete event's status is no longer LOADING before reading the
        // server and the screen.
        waitFor { screen.viewModel.deleteAccountUIState.value.deleteEvent?.status != ResourceStatus.LOADING }
        assertNotNull(server.accounts.byEmail(EMAIL))
        assertTrue(screen.isResumed)

        // Replacing the text, rather than adding to it, leaves only the right password in the
        // field.
        compose.onNode(hasSetTextAction()).performTextReplacement(PASSWORD)
        press(R.string.delete_account)
        press(R.string.delete_account_confirm)
        // The cast fails the test unless the deletion leads to MainActivity.
        next(dashboard) as MainActivity
        await(R.string.sign_up_with_email)
        assertNull(server.accounts.byEmail(EMAIL))
    }
}
