package com.garritix.android.ui.dashboard

import android.view.View
import android.widget.CompoundButton
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class OfflineModeTest : DashboardJobTest() {

    @Test
    fun theOnlineSwitchTurnsOfflineModeOnWhichHoldsBackANewMapUntilItIsTurnedOff() {
        val dashboard = openMyMaps("Creek")
        val switch = dashboard.myMaps().requireView().findViewById<CompoundButton>(R.id.dashboardOnlineSwitch)!!
        // What the create button asks: the stored flag, which reaches the dashboard's model a while after the switch.
        val offline = dashboard.myMaps().dashboardSharedViewModel.offlineMode

        switch.performClick()
        waitFor { switch.isChecked }
        waitFor { offline.value }
        dashboard.findViewById<View>(R.id.addButton)!!.performClick()
        dialogView<View>(R.id.createMap).performClick()
        shows(text(R.string.offline_mode_active_title))
        compose.onNode(hasText(text(R.string.ok_capital))).performClick()

        switch.performClick()
        waitFor { !switch.isChecked && !offline.value }
        dashboard.findViewById<View>(R.id.addButton)!!.performClick()
        dialogView<View>(R.id.createMap).performClick()
        assertEquals(CreateMapActivity::class.java, next(dashboard).javaClass)
    }
}
