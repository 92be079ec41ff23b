package com.garritix.android.ui.userfeedback

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garritix.android.R
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.profile.employee.EmployeeTest
import com.garritix.backend.MapRec
import com.garritix.backend.now
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.testing.waitFor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The feedback prompt, as a month-old Pro user with a map gets it once in-app reviews are on. */
class UserFeedbackTest : EmployeeTest() {

    @Test
    fun aMonthOldProWithAMapIsAskedForFeedbackAndAThumbDownOpensTheForm() {
        val dashboard = prompt()
        click(R.string.emoji_thumbs_down)
        click(R.string.send_feedback)
        assertEquals(text(R.string.user_feedback_form_url), shadowOf(dashboard).nextStartedActivity.dataString)
        assertEquals("NEGATIVE", keptFeedback())
    }

    @Test
    fun aThumbUpOffersAReviewThatOpensTheAppsStorePage() {
        val dashboard = prompt()
        click(R.string.emoji_thumbs_up)
        shows(text(R.string.user_feedback_positive_title))
        click(R.string.leave_review)
        // The app's page in the Play Store app (the in-app review card itself needs the Play Store app).
        val store = shadowOf(dashboard).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "market://details?id=${app.packageName}", "com.android.vending"),
            listOf(store.action, store.dataString, store.`package`))
        assertEquals("POSITIVE", keptFeedback())
    }

    /** Brings the prompt up on the dashboard, which it returns. */
    private fun prompt(): DashboardActivity {
        val dashboard = openEmployeeProfile()
        server.accounts.byEmail(EMAIL)!!.apply { createdAt = now().minusDays(30) }
            .also { server.maps.maps[700] = MapRec(700, it.id, "North Pasture") }
        turnOn(FeatureFlagCodes.ENABLE_IN_APP_REVIEWS)

        // 45 seconds on the dashboard, counted from when the flag reaches it (read in the background), bring the prompt.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.onAllNodes(hasText(text(R.string.user_feedback_prompt_title))).fetchSemanticsNodes().isNotEmpty()
        }
        // Its two buttons: a thumb up and a thumb down.
        listOf("👍", "👎").forEach { shows(it, substring = false, ms = 1_000) }
        return dashboard
    }

    /** The thumb that the app keeps (its store is written in the background). */
    private fun keptFeedback() = File(app.filesDir, "datastore/user_feedback_datastore.preferences_pb")
        .also { file -> waitFor { file.exists() } }.source().buffer()
        .use { runBlocking { PreferencesSerializer.readFrom(it) } }[stringPreferencesKey("feedback_type")]
}
