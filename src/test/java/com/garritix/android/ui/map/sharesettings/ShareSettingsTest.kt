package com.garritix.android.ui.map.sharesettings

import android.content.ClipboardManager
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.map.edit.EditMapJobTest
import com.garritix.featureflag.FeatureFlagCodes
import org.junit.Assert.assertEquals
import org.junit.Test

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
}
