package com.garritix.android.ui.userfeedback

import android.content.Intent
import com.garritix.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LeaveReviewTest : FeedbackPromptTest() {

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
}
