package com.garritix.android.ui.map.edit

import android.Manifest
import androidx.work.WorkInfo
import com.garritix.android.R
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.media.util.LocalStorageManagerImpl
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ImageGalleryTest : EditMapJobTest() {

    @Test
    fun anEmployeeImportsAPictureIntoTheMapsGalleryAndTheSyncUploadsIt() {
        // An employee turns the image gallery on in the profile's employee settings, then opens their map.
        val editMap = openMap { made -> openEmployeeProfile(made).also { turnOn(FeatureFlagCodes.ENABLE_IMAGE_GALLERY) } }
        val mapId = editMap.viewModel.mapEntity!!.id

        // Add images opens the empty gallery; Import from device (the camera allowed before), then the camera screen's Photo Picker.
        click(R.string.button_add_images)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(R.string.photo_gallery_import_from_device_button)
        pickPhoto()

        // The gallery shows the picture, which lies in the phone's pictures.
        shows(text(R.string.photo_gallery_add_to_map_button))
        waitFor { editMap.viewModel.photoGalleryBottomSheetState.value.photos.singleOrNull()?.bitmap != null }
        val name = editMap.viewModel.photoGalleryBottomSheetState.value.photos.single().localPath!!
        assertTrue(File(LocalStorageManagerImpl().getOldLocalPhotosDirectory(), name).isFile)

        // Leaving the map saves it; the sync uploads the picture.
        leaveMap()
        assertEquals(WorkInfo.State.SUCCEEDED, syncOf(mapId))
        val photo = backendMap().photos.single()
        assertEquals(0xFF.toByte() to 0xD8.toByte(), photo.bytes[0] to photo.bytes[1])
    }
}
