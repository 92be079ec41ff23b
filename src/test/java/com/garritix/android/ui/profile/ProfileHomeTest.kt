package com.garritix.android.ui.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.ui.account.shows
import com.garritix.android.ui.components.input.InputView
import com.garritix.android.ui.dashboard.homeMap
import com.garritix.testing.waitFor
import com.mapbox.maps.MapView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

class ProfileHomeTest : ProfileTest() {

    @Test
    fun theStateChosenInTheProfileBecomesTheDefaultAndTheHomeMapGoesThere() {
        val home = homeMap(openProfile())
        shows("Ann Lee")

        click(R.string.change_state)
        fun sheet() = dashboard.supportFragmentManager.findFragmentByTag("StatesBottomSheetFragment")
        waitFor { sheet()?.view != null }
        val view = sheet()!!.requireView()
        view.findViewById<InputView>(R.id.textSearchLocation)!!.setText("okla")
        val states = view.findViewById<RecyclerView>(R.id.statesList)!!
        waitFor { states.adapter?.itemCount == 1 && states.findViewHolderForAdapterPosition(0) != null }
        states.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        view.findViewById<Button>(R.id.saveState)!!.performClick()

        shows("Oklahoma")
        assertEquals("Oklahoma", runBlocking { app.userPreferencesDataSource.getLastSelectedState().first() })
        // The home map (its tab kept behind the profile's) takes the state and moves to it.
        val camera = (home.binding!!.mapViewContainer.getChildAt(0) as MapView).mapboxMap
        waitFor { home.viewModel.mapEntity?.state == "Oklahoma" && abs(camera.cameraState.center.latitude() - 36.08) < 0.01 }
    }

    @Test
    fun cameraAccessAsksForTheCameraThenOpensTheAppSettingsAndContactUsOpensTheContactPage() {
        // Once the home map has loaded, Android's prompt asks for the location; the user says no. (Android takes one
        // request at a time: one left unanswered makes it refuse the next at once.)
        dashboard = signIn(plan = "pro")
        waitFor { shadowOf(dashboard).lastRequestedPermission != null }
        answerPrompt(dashboard, PackageManager.PERMISSION_DENIED)
        profileTab(dashboard)
        click(R.string.camera_access)
        waitFor { shadowOf(dashboard).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answerPrompt(dashboard, PackageManager.PERMISSION_GRANTED)
        waitFor { dashboard.shows(text(R.string.camera_permission_granted)) }

        // Once the camera is granted, the option leads to the app's page of the system settings; Contact us to the contact page.
        shadowOf(dashboard).clearNextStartedActivities()
        click(R.string.camera_access)
        val settings = shadowOf(dashboard).nextStartedActivity
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${app.packageName}"), listOf(settings.action, settings.dataString))
        click(R.string.contact_us)
        val page = shadowOf(dashboard).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, text(R.string.contact_url)), listOf(page.action, page.dataString))
    }
}
