/*
 * Tests the email sign-up form. One test submits a too-short password and then a valid one, and
 * checks the backend account's name, password and device id. The other test checks that a tapped
 * field keeps its focus across a layout pass. Both tests wait for the form's four editable nodes,
 * found by their set-text action and used in screen order.
 */
package com.garritix.android.ui.account

import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.garritix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SignUpTest : AccountJobTest() {

    @Test
    fun aShortPasswordIsRefusedThenTheFormCreatesTheAccountAndOpensOnboarding() {
        launch()
        click(R.string.sign_up_with_email)
        // The form counts as ready once exactly four editable nodes exist; the indexes below rely
        // on that count and on the order first name, last name, email, password.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val fields = compose.onAllNodes(hasSetTextAction())
        listOf("Ann", "Lee", EMAIL, "short").forEachIndexed { i, value -> fields[i].performTextInput(value) }

        press(R.string.sign_up)
        compose.onNodeWithText(text(R.string.password_should_have_eight_characters)).assertExists()
        // The refusal must come before any account is made: the backend has no record for EMAIL
        // yet.
        assertNull(server.accounts.byEmail(EMAIL))

        fields[3].performTextReplacement(PASSWORD)
        press(R.string.sign_up)
        await(R.string.onboarding_next)
        val account = server.accounts.byEmail(EMAIL)!!
        assertEquals("Ann Lee", account.name())
        assertTrue(server.accounts.checkPassword(account, PASSWORD))
        // The account's device ids must be exactly this device's ANDROID_ID, read from the same
        // secure settings.
        assertEquals(setOf(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)), account.deviceIds)
    }

    @Test
    fun aTappedFieldKeepsItsFocusThroughALayoutPassBeforeTheKeyboardShows() {
        val main = launch()
        click(R.string.sign_up_with_email)
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val name = compose.onAllNodes(hasSetTextAction())[0]
        name.performClick()
        main.window.decorView.requestLayout()
        // Runs 200ms of main-looper work, so the requested layout and anything posted after the
        // click happen before focus is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        name.assertIsFocused()
    }
}
