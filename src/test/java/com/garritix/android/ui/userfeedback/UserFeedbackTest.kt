package com.garritix.android.ui.userfeedback

import com.garritix.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UserFeedbackTest : FeedbackPromptTest() {

    @Test
    fun aMonthOldProWithAMapIsAskedForFeedbackAndAThumbDownOpensTheForm() {
        val dashboard = prompt()
        click(R.string.emoji_thumbs_down)
        click(R.string.send_feedback)
        assertEquals(text(R.string.user_feedback_form_url), shadowOf(dashboard).nextStartedActivity.dataString)
        assertEquals("NEGATIVE", keptFeedback())
    }
}
