/*
 * Drives a new user through sign-up with Google and the three onboarding pages. It swipes past the
 * first two pages by their titles, then checks the page indicator's dot height and active colour
 * on the third page. It also checks the account that the backend created, then taps Next to reach
 * the get-started screen.
 */
package com.garritix.android.ui.account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.garritix.android.R
import com.garritix.testing.picture
import com.garritix.ui.theme.gray_scale_100
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OnboardingTest : AccountJobTest() {

    @Test
    fun aNewGoogleUserSwipesThroughTheThreePagesAndNextOpensGetStarted() {
        val main = launch()
        click(R.string.sign_up_with_google)
        // Each title is awaited before its swipe, because onNodeWithText can only find a node that
        // already exists; a left swipe on the title moves the pager on by one page.
        listOf(R.string.onboarding_mapping_and_parcel_title, R.string.onboarding_share_maps_title).forEach {
            await(it)
            compose.onNodeWithText(text(it)).performTouchInput { swipeLeft() }
        }
        await(R.string.onboarding_layers_title)
        // The page indicator (the list that the user does not scroll, unlike the pager) draws dots 8dp high.
        val dots = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)
            and SemanticsMatcher.keyNotDefined(SemanticsActions.ScrollToIndex))
        // Density turns dp into pixels: at density 2.0 an 8dp dot is 16px, and the tolerance of 1
        // absorbs rounding in the measured height.
        assertEquals(8 * app.resources.displayMetrics.density, dots.fetchSemanticsNode().size.height.toFloat(), 1f)
        // The active dot is the design system's gray_scale_100.
        val picture = main.window.decorView.picture()
        val box = dots.fetchSemanticsNode().boundsInWindow
        // Scans one pixel row across the indicator's full width at its vertical centre, and passes
        // if any pixel there equals the colour.
        assertTrue((box.left.toInt() until box.right.toInt()).any { picture.getPixel(it, box.center.y.toInt()) == gray_scale_100.toArgb() })
        // The account has this machine's user's name, that the sign-in gave.
        assertEquals("google" to LOCAL_NAME, server.accounts.byEmail(LOCAL_EMAIL)!!.run { oauthProvider to name() })
        press(R.string.onboarding_next)
        await(R.string.get_started_title)
    }
}
