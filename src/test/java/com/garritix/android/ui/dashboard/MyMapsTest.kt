package com.garritix.android.ui.dashboard

import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class MyMapsTest : DashboardJobTest() {

    @Test
    fun theBackendsMapsAndFoldersAreListedAndAFolderOpensWithItsMaps() {
        val dashboard = signIn(plan = "pro")
        val pastures = backendFolder("Pastures")
        backendMap("Creek")
        backendMap("Barn")
        backendMap("North field", folder = pastures)
        dashboard.tab(R.id.myMaps)
        shows("Creek")
        waitFor { dashboard.myMapsNames().sorted() == listOf("Barn", "Creek", "Pastures") }

        compose.onNode(hasText("Pastures")).performClick()
        shows("North field")
        waitFor { dashboard.myMapsNames() == listOf("North field") }
        assertEquals("Pastures", dashboard.myMaps().requireView().findViewById<TextView>(R.id.listTitle)!!.text.toString())
    }
}
