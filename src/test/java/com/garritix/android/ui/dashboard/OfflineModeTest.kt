package com.garritix.android.ui.dashboard

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.dashboard.mymaps.create.CreateMapActivity
import com.garritix.testing.WifiNetwork
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OfflineModeTest : DashboardJobTest() {

    @Test
    fun withoutANetworkAnUnsavedMapDoesNotOpenAndTheOnlineSwitchHoldsBackANewMapUntilItIsTurnedOff() {
        val dashboard = openMyMaps("Creek")
        val switch = dashboard.myMaps().requireView().findViewById<CompoundButton>(R.id.dashboardOnlineSwitch)!!
        // What the create button asks: the stored flag, which reaches the dashboard's model a while after the switch.
        val offline = dashboard.myMaps().dashboardSharedViewModel.offlineMode
        val warning = dashboard.myMaps().requireView().findViewById<View>(R.id.offlineWarning)!!

        // The phone without a network (offline mode still off, so My maps lists it as usual): a map not saved for
        // offline use does not open, the app says so.
        val wifi = WifiNetwork(app).apply { lose() }
        // The tap waits for the map's row, which the list draws again as its data settles.
        waitFor { runCatching { compose.onNodeWithText("Creek").performClick() }.isSuccess }
        waitFor { dashboard.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString() == text(R.string.error_connect_to_open_map) }
        assertNull(generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.component != null })
        wifi.announce()

        switch.performClick()
        waitFor { switch.isChecked }
        waitFor { offline.value && warning.visibility == View.VISIBLE }
        dashboard.myMaps().requireView().findViewById<View>(R.id.addButton)!!.touch()
        dialogView<View>(R.id.createMap).performClick()
        shows(text(R.string.offline_mode_active_title))
        compose.onNode(hasText(text(R.string.ok_capital))).performClick()

        switch.performClick()
        waitFor { !switch.isChecked && !offline.value }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the warning's fade-out runs to its end
        assertEquals(View.GONE, warning.visibility)
        dashboard.myMaps().requireView().findViewById<View>(R.id.addButton)!!.touch()
        dialogView<View>(R.id.createMap).performClick()
        assertEquals(CreateMapActivity::class.java, next(dashboard).javaClass)
    }
}
