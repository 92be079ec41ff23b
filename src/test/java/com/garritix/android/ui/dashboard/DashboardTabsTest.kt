package com.garritix.android.ui.dashboard

import androidx.viewpager2.widget.ViewPager2
import com.garritix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DashboardTabsTest : DashboardJobTest() {

    @Test
    fun theBottomNavigationTurnsThePagesAndTheProfileShowsTheAccountFromTheBackend() {
        val dashboard = signIn(plan = "pro")
        val pages = dashboard.findViewById<ViewPager2>(R.id.viewPager)!!
        assertEquals(0, pages.currentItem)

        dashboard.tab(R.id.sharedMaps)
        assertEquals(1, pages.currentItem)
        dashboard.tab(R.id.myMaps)
        assertEquals(2, pages.currentItem)
        dashboard.tab(R.id.you)
        assertEquals(3, pages.currentItem)
        // The profile as the backend gave it when the dashboard opened: the account's name and plan.
        shows("Ann Lee")
        shows("Pro")

        // Back from a tab goes to the home map's tab, and the dashboard stays.
        @Suppress("DEPRECATION") dashboard.onBackPressed()
        assertEquals(0, pages.currentItem)
        assertFalse(dashboard.isFinishing)
    }
}
