package com.garritix.android.ui.map.edit

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.media.util.LocalStorageManagerImpl
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class PhotosTest : EditMapJobTest() {

    @Test
    fun aPhotoTakenAndAPhotoPickedForANewPhotoPointAreKeptOnTheDeviceAndUploadedBySync() {
        val editMap = photoPoint()

        // Add photo (the camera allowed before), the camera screen's shutter (once it shows the picture), then its
        // Photo Picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.onNode(hasText(text(R.string.add_photo)) and hasClickAction()).performClick()
        shows(text(R.string.cancel))
        touch(editMapActivity, compose.onNode(hasText(text(R.string.cancel)) and hasClickAction()).onParent().onChildren().filter(hasClickAction())[2])
        waitFor { cameraState().photos.size == 1 }
        pickPhoto()

        // The point keeps the photos' names; the photos lie in the phone's pictures.
        var names = emptyList<String>()
        waitFor { names = (editMap.viewModel.mapEntity?.geoJson?.single()?.toolInstanceEntity?.properties?.get("localPhotos") as? List<*>).orEmpty().map { it as String }; names.size == 2 }
        assertTrue(names.distinct().size == 2 && names.all { File(LocalStorageManagerImpl().getOldLocalPhotosDirectory(), it).isFile })
        // The point's sheet shows both, from the phone's files, before any upload.
        waitFor { compose.onAllNodesWithContentDescription(text(com.garritix.media.R.string.thumbnail_action)).fetchSemanticsNodes().size == 2 }

        // Leaving the map saves it; the sync uploads both photos, and the backend's point names them.
        val sent = sentFeature(editMap).getAsJsonObject("properties")
        val photos = backendMap().photos
        assertEquals(List(2) { 0xFF.toByte() to 0xD8.toByte() }, photos.map { it.bytes[0] to it.bytes[1] })
        assertEquals(photos.map { it.id }.toSet(), sent.getAsJsonArray("photos").map { it.asJsonObject.get("id").asInt }.toSet())
    }

    @Test
    fun theCameraRefusedForAPhotoPointShowsTheSettingsDialogAndNoCamera() {
        val editMap = photoPoint()
        // Android's prompt for the location, which the map asked for on opening, refused first (Android takes one
        // request at a time: one left unanswered makes it refuse the next at once).
        answerPrompt(editMapActivity, PackageManager.PERMISSION_DENIED)

        // Add photo: Android's prompt asks for the camera, and the user refuses it.
        compose.onNode(hasText(text(R.string.add_photo)) and hasClickAction()).performClick()
        waitFor { shadowOf(editMapActivity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
        answerPrompt(editMapActivity, PackageManager.PERMISSION_DENIED)

        // The app's dialog names the camera, and no camera screen opens; its button opens the app's page of the system's settings.
        shows(text(R.string.permissions_required))
        shows(app.getString(R.string.enable_permissions, "CAMERA"))
        assertFalse(editMap.viewModel.cameraState.value)
        shadowOf(editMapActivity).clearNextStartedActivities()
        click(R.string.ok_capital)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(editMapActivity).nextStartedActivity.action)
    }

    /** The map, then Add items, the Photo Point tool, a tap on the map and Done: the point's sheet offers Add photo. */
    private fun photoPoint(): EditMapFragment {
        val editMap = openMap("North Pasture")
        pickTool("Photo Point")
        editMap.tap(-97.574, 30.158)
        pressDone()
        compose.waitForIdle()
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 1 }
        return editMap
    }
}
