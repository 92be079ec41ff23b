package com.garritix.android.ui.map.edit

import android.Manifest
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import com.garritix.android.R
import com.garritix.media.util.LocalStorageManagerImpl
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class PhotosTest : EditMapJobTest() {

    @Test
    fun aPhotoPickedForANewPhotoPointIsKeptOnTheDeviceAndUploadedBySync() {
        val editMap = openMap("North Pasture")
        val mapId = editMap.viewModel.mapEntity!!.id

        // Add items, the Photo Point tool, a tap on the map and Done: the point's sheet offers Add photo.
        pickTool("Photo Point")
        editMap.tap(-97.574, 30.158)
        pressDone()
        compose.waitForIdle()
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 1 }

        // Add photo (the camera allowed before), then the camera screen's Photo Picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.onNode(hasText(text(R.string.add_photo)) and hasClickAction()).performClick()
        pickPhoto()

        // The point keeps the photo's name; the photo lies in the phone's pictures.
        var name: String? = null
        waitFor { name = (editMap.viewModel.mapEntity?.geoJson?.single()?.toolInstanceEntity?.properties?.get("localPhotos") as? List<*>)?.singleOrNull() as? String; name != null }
        assertTrue(File(LocalStorageManagerImpl().getOldLocalPhotosDirectory(), name!!).isFile)

        // Leaving the map saves it; the sync uploads the photo, and the backend's point names it.
        leaveMap()
        assertEquals(WorkInfo.State.SUCCEEDED, syncOf(mapId))
        val photo = backendMap().photos.single()
        assertEquals(0xFF.toByte() to 0xD8.toByte(), photo.bytes[0] to photo.bytes[1])
        val sent = backendMap().geoJson.single().asJsonObject.getAsJsonObject("properties")
        assertEquals(photo.id, sent.getAsJsonArray("photos")[0].asJsonObject.get("id").asInt)
    }
}
