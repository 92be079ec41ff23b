package com.garritix.android.ui.dashboard

import android.view.View
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.garritix.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardTabsTest : DashboardJobTest() {

    @Test
    fun theBottomNavigationTurnsThePagesAndTheProfileShowsTheAccountFromTheBackend() {
        val dashboard = signIn(plan = "pro")
        val pages = dashboard.findViewById<ViewPager2>(R.id.viewPager)!!
        assertEquals(0, pages.currentItem)
        // Each tab shows its title, the tabs not selected too.
        val bar = dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        for (item in bar.menu.children) {
            assertTrue(item.title.toString(), ArrayList<View>().also { bar.findViewsWithText(it, item.title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        }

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
