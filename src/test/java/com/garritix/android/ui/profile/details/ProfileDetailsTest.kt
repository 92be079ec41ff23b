package com.garritix.android.ui.profile.details

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.viewpager2.widget.ViewPager2
import com.garritix.android.R
import com.garritix.android.ui.profile.ProfileTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileDetailsTest : ProfileTest() {

    @Test
    fun theDetailsShowTheSignedInUserAndAPullBringsTheBackendsChanges() {
        openProfile()
        click(R.string.profile_details)
        listOf("Ann", "Lee", EMAIL).forEach { shows(it) }

        // The name changed on the backend; pulling the details down fetches the profile anew.
        server.accounts.byEmail(EMAIL)!!.firstName = "Anne"
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        shows("Anne")

        // The phone's Back steps back to the profile, on its own tab.
        @Suppress("DEPRECATION") dashboard.onBackPressed()
        shows(text(R.string.change_state))
        assertEquals(3, dashboard.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
    }
}
