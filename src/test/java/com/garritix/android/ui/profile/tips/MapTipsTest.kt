/*
 * Opens the profile's map tips and waits for each of the four gesture titles, pinch, pitch, pan
 * and rotate, to show.
 */
package com.garritix.android.ui.profile.tips

import com.garritix.android.R
import com.garritix.android.ui.profile.ProfileTest
import org.junit.Test

class MapTipsTest : ProfileTest() {

    @Test
    fun theMapTipsShowTheFourGestures() {
        openProfile()
        click(R.string.map_tips)
        listOf(R.string.gesture_pinch_title, R.string.gesture_pitch_title, R.string.gesture_pan_title, R.string.gesture_rotate_title)
            .forEach { shows(text(it)) }
    }
}
