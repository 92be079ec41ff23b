/*
 * Checks that maps another account shares with the signed-in user's email are listed on the Shared
 * maps tab. Tapping one starts MainActivity with that map's slug, and its navigation then reaches
 * the shared map screen.
 */
package com.garritix.android.ui.dashboard

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import com.garritix.android.R
import com.garritix.android.ui.main.MainActivity
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class SharedMapsTest : DashboardJobTest() {

    @Test
    fun theMapsSharedWithTheUserAreListedAndOneOpensAsASharedMap() {
        val owner = server.accounts.create("joe@ranch.example", "Joe", "Bloggs", "secret34")
        // Only Ridge is kept, because its slug is compared with the opened intent's extra; Lake
        // only has to appear in the list.
        val ridge = backendMap("Ridge", owner = owner).apply { sharedWith += EMAIL }
        backendMap("Lake", owner = owner).sharedWith += EMAIL
        val dashboard = signIn(plan = "pro")
        dashboard.tab(R.id.sharedMaps)
        shows("Ridge")
        shows("Lake")

        compose.onNode(hasText("Ridge")).performClick()
        val main = next(dashboard) as MainActivity
        assertEquals(ridge.slug, main.intent.getStringExtra("mapSlug"))
        waitFor { main.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.sharedMapFragment }
    }
}
