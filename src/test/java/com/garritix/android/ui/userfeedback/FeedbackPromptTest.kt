package com.garritix.android.ui.userfeedback

import android.os.Looper
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garritix.android.R
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.profile.employee.EmployeeTest
import com.garritix.backend.MapRec
import com.garritix.backend.now
import com.garritix.featureflag.FeatureFlagCodes
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.robolectric.Shadows.shadowOf

/** The feedback prompt, as a month-old Pro user with a map gets it once in-app reviews are on. */
abstract class FeedbackPromptTest : EmployeeTest() {

    /** Brings the prompt up on the dashboard, which it returns. */
    protected fun prompt(): DashboardActivity {
        val dashboard = openEmployeeProfile()
        server.accounts.byEmail(EMAIL)!!.apply { createdAt = now().minusDays(30) }
            .also { server.maps.maps[700] = MapRec(700, it.id, "North Pasture") }
        turnOn(FeatureFlagCodes.ENABLE_IN_APP_REVIEWS)

        // 45 seconds on the dashboard bring the prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        shows(text(R.string.user_feedback_prompt_title))
        return dashboard
    }

    /** The thumb that the app keeps. */
    protected fun keptFeedback() = File(app.filesDir, "datastore/user_feedback_datastore.preferences_pb").source().buffer()
        .use { runBlocking { PreferencesSerializer.readFrom(it) } }[stringPreferencesKey("feedback_type")]
}
