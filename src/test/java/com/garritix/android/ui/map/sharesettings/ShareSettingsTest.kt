package com.garritix.android.ui.map.sharesettings

import android.content.ClipboardManager
import android.view.View
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.map.edit.EditMapActivity
import com.garritix.android.ui.profile.employee.EmployeeTest
import com.garritix.backend.Call
import com.garritix.featureflag.FeatureFlagCodes
import org.junit.Assert.assertEquals
import org.junit.Test

class ShareSettingsTest : EmployeeTest() {

    @Test
    fun anEmployeeWithShareSettingsOnCopiesTheEmbedCodeOfTheirMap() {
        // A map of theirs on the backend, made with the account; opened from My maps once the flag is on.
        val dashboard = openEmployeeProfile {
            server.dispatch(
                Call("POST", "mobile/android/ranching/maps.json".split("/"), emptyMap(), emptyMap(),
                    """{"maps":{"name":"North Pasture","state":"Texas","lat":30.158,"lng":-97.574}}""".toByteArray(),
                    "application/json", server.accounts.byEmail(EMAIL)!!)
            )
        }
        turnOn(FeatureFlagCodes.SHARE_MAP_SETTINGS)
        val map = server.maps.maps.values.single { it.name == "North Pasture" }
        dashboard.findViewById<View>(R.id.myMaps)!!.performClick()
        shows("North Pasture", substring = false, ms = 60_000)
        compose.onNodeWithText("North Pasture").performClick()
        next(dashboard) as EditMapActivity
        shows(text(R.string.button_add_items), substring = false, ms = 60_000)

        // Share opens the share settings; the embed code, copied, links the map on the settings' share domain.
        compose.onNodeWithContentDescription(text(R.string.share)).performClick()
        click(R.string.share_settings_embed_code_title)
        shows(text(R.string.copy_embed_code_title))
        val code = "<iframe src=\"${server.base}share/map/${map.slug}\" style=\"border: 0px;\"></iframe>"
        shows(code)
        compose.onNodeWithText("Copy").performClick()
        assertEquals(code, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
