package com.garritix.android.ui.account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.garritix.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class OnboardingTest : AccountJobTest() {

    @Test
    fun aNewGoogleUserSwipesThroughTheThreePagesAndNextOpensGetStarted() {
        launch()
        click(R.string.sign_up_with_google)
        listOf(R.string.onboarding_mapping_and_parcel_title, R.string.onboarding_share_maps_title).forEach {
            await(it)
            compose.onNodeWithText(text(it)).performTouchInput { swipeLeft() }
        }
        await(R.string.onboarding_layers_title)
        // The page indicator (the list that the user does not scroll, unlike the pager) draws dots 8dp high.
        val dots = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)
            and SemanticsMatcher.keyNotDefined(SemanticsActions.ScrollToIndex))
        assertEquals(8 * app.resources.displayMetrics.density, dots.fetchSemanticsNode().size.height.toFloat(), 1f)
        // The account has this machine's user's name, that the sign-in gave.
        assertEquals("google" to LOCAL_NAME, server.accounts.byEmail(LOCAL_EMAIL)!!.run { oauthProvider to name() })
        press(R.string.onboarding_next)
        await(R.string.get_started_title)
    }
}
