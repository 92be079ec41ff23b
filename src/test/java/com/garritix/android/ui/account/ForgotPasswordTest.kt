/*
 * Walks from the login screen to the forgotten-password screen and checks two cases. A malformed
 * e-mail shows the invalid-email text and sends no reset to the fake backend. A known e-mail
 * records one reset and shows a dialog whose only action is OK. Touching OK returns to the login
 * screen, and the password typed there earlier must not show up in the e-mail field.
 */
package com.garritix.android.ui.account

import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.garritix.android.R
import com.garritix.android.ui.components.input.InputView
import com.garritix.testing.touch
import com.garritix.testing.touchAt
import com.garritix.testing.type
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ForgotPasswordTest : AccountJobTest() {

    @Test
    fun anInvalidEmailIsRefusedThenAKnownOneAsksTheBackendForAReset() {
        server.accounts.create(EMAIL, "Ann", "Lee", PASSWORD)
        val main = launch()
        click(R.string.onboarding_sign_in_text, atEnd = true)
        click(R.string.sign_in_with_email)
        waitFor { main.findViewById<View>(R.id.forgotPasswordButton) != null }
        // The password is typed before leaving the login screen so the last check can show that it
        // does not reappear in the e-mail field.
        main.findViewById<View>(R.id.passwordInput)!!.type(PASSWORD)
        main.findViewById<View>(R.id.forgotPasswordButton)!!.touch()
        waitFor { main.findViewById<View>(R.id.sendButton) != null }

        // A text with no "@" has to be refused on the device.
        main.findViewById<View>(R.id.emailInput)!!.type("ann-at-ranch")
        main.findViewById<View>(R.id.sendButton)!!.touch()
        waitFor { main.shows(text(R.string.invalid_email)) }
        // The backend has recorded no reset for the refused address.
        assertEquals(emptyList<String>(), server.accounts.passwordResets)

        main.findViewById<View>(R.id.emailInput)!!.type(EMAIL)
        main.findViewById<View>(R.id.sendButton)!!.touch()
        // The dialog title appears only after the request, so the reset list is read after it.
        await(R.string.forgot_password_dialog_title)
        assertEquals(listOf(EMAIL), server.accounts.passwordResets)
        // Its one action, OK (no Cancel), touched through the dialog's window.
        compose.onNodeWithText(text(com.garritix.ui.R.string.common_cancel)).assertDoesNotExist()
        // The OK button's centre is taken in window coordinates, which match the dialog's own
        // window where the Compose content is drawn.
        val ok = compose.onNode(hasText(text(com.garritix.ui.R.string.common_ok)) and hasClickAction()).fetchSemanticsNode().boundsInWindow.center
        ShadowDialog.getLatestDialog().window!!.decorView.touchAt(ok.x, ok.y)
        // Seeing the sign-in button again shows the app is back on the login screen.
        waitFor { main.findViewById<View>(R.id.signInButton) != null }
        assertTrue(main.findViewById<View>(R.id.sendButton) == null)
        // Back on the login, the password typed before does not come back in the e-mail field.
        assertNotEquals(PASSWORD, main.findViewById<InputView>(R.id.emailInput)!!.text)
    }
}
