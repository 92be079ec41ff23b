package com.garritix.android.ui.dashboard

import android.view.View
import android.widget.CompoundButton
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity
import com.garritix.testing.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OfflineModeTest : DashboardJobTest() {

    @Test
    fun theOnlineSwitchTurnsOfflineModeOnWhichHoldsBackANewMapUntilItIsTurnedOff() {
        val dashboard = openMyMaps("Creek")
        val switch = dashboard.myMaps().requireView().findViewById<CompoundButton>(R.id.dashboardOnlineSwitch)!!

        switch.performClick()
        waitFor { switch.isChecked }
        waitFor { runBlocking { app.userPreferencesDataSource.getIsOfflineMode(false).first() } }
        dashboard.findViewById<View>(R.id.addButton)!!.performClick()
        dialogView<View>(R.id.createMap).performClick()
        shows(text(R.string.offline_mode_active_title))
        compose.onNode(hasText(text(R.string.ok_capital))).performClick()

        switch.performClick()
        waitFor { !switch.isChecked }
        dashboard.findViewById<View>(R.id.addButton)!!.performClick()
        dialogView<View>(R.id.createMap).performClick()
        assertEquals(CreateMapActivity::class.java, next(dashboard).javaClass)
    }
}
