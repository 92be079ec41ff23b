package com.garritix.android.ui.map.edit

import android.Manifest
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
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
    fun twoPhotosPickedForANewPhotoPointAreKeptOnTheDeviceAndUploadedBySync() {
        val editMap = openMap("North Pasture")

        // Add items, the Photo Point tool, a tap on the map and Done: the point's sheet offers Add photo.
        pickTool("Photo Point")
        editMap.tap(-97.574, 30.158)
        pressDone()
        compose.waitForIdle()
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 1 }

        // Add photo (the camera allowed before), then twice the camera screen's Photo Picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.onNode(hasText(text(R.string.add_photo)) and hasClickAction()).performClick()
        pickPhoto(count = 2)

        // The point keeps the photos' names; the photos lie in the phone's pictures.
        var names = emptyList<String>()
        waitFor { names = (editMap.viewModel.mapEntity?.geoJson?.single()?.toolInstanceEntity?.properties?.get("localPhotos") as? List<*>).orEmpty().map { it as String }; names.size == 2 }
        assertTrue(names.distinct().size == 2 && names.all { File(LocalStorageManagerImpl().getOldLocalPhotosDirectory(), it).isFile })

        // Leaving the map saves it; the sync uploads both photos, and the backend's point names them.
        val sent = sentFeature(editMap).getAsJsonObject("properties")
        val photos = backendMap().photos
        assertEquals(List(2) { 0xFF.toByte() to 0xD8.toByte() }, photos.map { it.bytes[0] to it.bytes[1] })
        assertEquals(photos.map { it.id }.toSet(), sent.getAsJsonArray("photos").map { it.asJsonObject.get("id").asInt }.toSet())
    }
}
