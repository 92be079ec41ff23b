package com.garritix.android.ui.map.sharesettings

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.map.edit.EditMapJobTest
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShareSettingsTest : EditMapJobTest() {

    @Test
    fun anEmployeeWithShareSettingsOnCopiesTheEmbedCodeOfTheirMap() {
        // A map of theirs on the backend, made with the account; opened from My maps once the flag is on.
        openMap { made -> openEmployeeProfile(made).also { turnOn(FeatureFlagCodes.SHARE_MAP_SETTINGS) } }

        // Share opens the share settings; the embed code, copied, links the map on the settings' share domain.
        compose.onNodeWithContentDescription(text(R.string.share)).performClick()
        click(R.string.share_settings_embed_code_title)
        shows(text(R.string.copy_embed_code_title))
        val code = "<iframe src=\"${server.base}share/map/${backendMap().slug}\" style=\"border: 0px;\"></iframe>"
        shows(code)
        compose.onNodeWithText("Copy").performClick()
        assertEquals(code, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPastureDrawnThenSharedByPublicLinkIsOnTheBackend() {
        val editMap = openMap { made -> openEmployeeProfile(made).also { turnOn(FeatureFlagCodes.SHARE_MAP_SETTINGS) } }
        editMap.drawPasture(listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16))

        // Share, then Public link: the link is shared and the map saved to the backend, its progress shown and closed.
        compose.onNodeWithContentDescription(text(R.string.share)).performClick()
        touch(editMapActivity, compose.onNodeWithText(text(R.string.share_settings_public_link_title)))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editMapActivity).nextStartedActivity.action)
        waitFor { backendMap().geoJson.any() }
        assertEquals("Pasture", backendMap().geoJson.single().asJsonObject.getAsJsonObject("properties").get("name").asString)
        // The map's acres are the pasture's (legs of 0.004° at 30.16° N: about 21.2 acres), not the 0.0 the app sent back;
        // read between the backend's saves, as the map's own sync may save it meanwhile.
        assertEquals(21.2, synchronized(server.maps) { server.maps.mapJson(backendMap()) }.get("acres").asDouble, 0.1)
        waitFor { editMap.childFragmentManager.findFragmentByTag("CustomProgressDialog") == null }
    }
}
