/*
 * Sets the backend's latest version before launch. It then checks that a new-version dialog
 * appears, that its positive button opens the store listing through ACTION_VIEW, and that the
 * dialog is still showing afterwards.
 */
package com.garritix.android.ui.account

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.garritix.android.R
import com.garritix.testing.AppTest
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class VersionCheckTest : AppTest() {

    @Test
    fun aNewerVersionOnTheBackendBlocksTheAppUntilTheStoreIsOpened() {
        server.catalog.latestVersion = "5.16.0"
        val main = launch()
        var dialog: AlertDialog? = null
        // Polls until the latest dialog is an AlertDialog that is showing, and keeps it in dialog;
        // a dialog that is not showing does not end the wait.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }.also { dialog = it } != null }
        assertEquals(text(R.string.new_version_available), shadowOf(dialog!!).title)
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.garritix.android", store.dataString)
        // The dialog still showing after the store has opened is what keeps the app blocked.
        assertEquals(true, dialog!!.isShowing)
    }
}
