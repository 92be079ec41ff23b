package com.garritix.android.ui.dashboard

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OfflineModeTest : DashboardJobTest() {

    @Test
    fun theOnlineSwitchTurnsOfflineModeOnWhichHoldsBackANewMapUntilItIsTurnedOff() {
        val dashboard = openMyMaps("Creek")
        val switch = dashboard.myMaps().requireView().findViewById<CompoundButton>(R.id.dashboardOnlineSwitch)!!
        // What the create button asks: the stored flag, which reaches the dashboard's model a while after the switch.
        val offline = dashboard.myMaps().dashboardSharedViewModel.offlineMode
        val warning = dashboard.myMaps().requireView().findViewById<View>(R.id.offlineWarning)!!

        switch.performClick()
        waitFor { switch.isChecked }
        waitFor { offline.value && warning.visibility == View.VISIBLE }
        dashboard.findViewById<View>(R.id.addButton)!!.performClick()
        dialogView<View>(R.id.createMap).performClick()
        shows(text(R.string.offline_mode_active_title))
        compose.onNode(hasText(text(R.string.ok_capital))).performClick()

        switch.performClick()
        waitFor { !switch.isChecked && !offline.value }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the warning's fade-out runs to its end
        assertEquals(View.GONE, warning.visibility)
        dashboard.findViewById<View>(R.id.addButton)!!.performClick()
        dialogView<View>(R.id.createMap).performClick()
        assertEquals(CreateMapActivity::class.java, next(dashboard).javaClass)
    }
}
