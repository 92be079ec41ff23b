package com.garritix.android.ui.map.edit

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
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
        val (editMap, name) = openGalleryWithAPicture()

        // The picture lies in the phone's pictures; leaving the map saves it, and the sync uploads the picture.
        assertTrue(File(LocalStorageManagerImpl().getOldLocalPhotosDirectory(), name).isFile)
        syncAndCheckUploaded(editMap)
    }

    @Test
    fun aSecondImportStartsEmptyWithTheRoomLeftAndTheSyncUploadsEachPictureOnce() {
        val (editMap, _) = openGalleryWithAPicture()

        // Import: the camera screen opens with no pictures, and its picker takes no more than the 9 left; the gallery
        // then holds both pictures, and the sync uploads each once.
        val import = hasText(text(R.string.photo_gallery_import_button), substring = false) and hasClickAction()
        touch(editMapActivity, compose.onNode(import))
        shows(text(R.string.cancel))
        assertTrue(cameraState().photos.isEmpty())
        assertEquals(9, pickPhoto().getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
        waitFor { editMap.viewModel.photoGalleryBottomSheetState.value.photos.size == 2 }
        val mapId = editMap.viewModel.mapEntity!!.id
        leaveMap()
        assertEquals(WorkInfo.State.SUCCEEDED, syncOf(mapId))
        assertEquals(2, backendMap().photos.size)
    }

    @Test
    fun aGalleryPictureDeletedLeavesThePhoneAndTheSyncSendsNone() {
        val (editMap, name) = openGalleryWithAPicture()
        val mapId = editMap.viewModel.mapEntity!!.id
        assertEquals(listOf(name), localPhotos(mapId))

        // The picture's close button, then the dialog's Delete: the gallery is empty again, and so is the map's list
        // of pictures kept on the phone.
        compose.onNodeWithContentDescription(text(com.garritix.media.R.string.thumbnail_action)).performClick()
        click(R.string.delete_gallery_photo_dialog_confirm)
        shows(text(R.string.photo_gallery_import_from_device_button))
        waitFor { localPhotos(mapId).isEmpty() }

        // Leaving the map saves it; the sync uploads no picture.
        leaveMap()
        assertEquals(WorkInfo.State.SUCCEEDED, syncOf(mapId))
        assertTrue(backendMap().photos.isEmpty())
    }

    @Test
    fun aSyncedGalleryPictureDeletedLeavesTheBackendOnTheNextSync() {
        val (editMap, _) = openGalleryWithAPicture()
        val photo = syncAndCheckUploaded(editMap)

        // The map reopened from My maps: its gallery shows the backend's picture; its close button, then Delete.
        val reopened = openFromMyMaps()
        click(R.string.button_add_images)
        waitFor { reopened.viewModel.photoGalleryBottomSheetState.value.photos.singleOrNull()?.remoteId == photo.id }
        compose.onNodeWithContentDescription(text(com.garritix.media.R.string.thumbnail_action)).performClick()
        click(R.string.delete_gallery_photo_dialog_confirm)
        // The gallery is empty once the map is saved; the phone marks the photo for removal, and the next sync after
        // leaving the map deletes it on the backend.
        shows(text(R.string.photo_gallery_import_from_device_button))
        waitFor { localPhotos(photo.mapId, "SELECT id FROM PhotoInfo WHERE needsRemove = 1 AND mapId = ?") == listOf("${photo.id}") }
        leaveMap()
        waitOnClock { backendMap().photos.isEmpty() }
    }

    @Test
    fun aPhotoPointMadeFromAGalleryPictureIsSyncedWithIt() {
        val (editMap, name) = openGalleryWithAPicture()

        // Add to map (touched through the window), a tap on the picture (the gallery grid's), Create point: a photo
        // point at the map's centre; Done.
        val addToMap = hasText(text(R.string.photo_gallery_add_to_map_button)) and hasClickAction()
        touch(editMapActivity, compose.onNode(addToMap))
        compose.onNode(hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo))).performClick()
        click(R.string.photo_gallery_create_point_button)
        pressDone()

        // The map's one point keeps the picture's name; the sync uploads it, and the backend's point names it.
        waitFor { (editMap.viewModel.mapEntity?.geoJson?.singleOrNull()?.toolInstanceEntity?.properties?.get("localPhotos") as? List<*>) == listOf(name) }
        val photo = syncAndCheckUploaded(editMap)
        val sent = backendMap().geoJson.single().asJsonObject.getAsJsonObject("properties")
        assertEquals(photo.id, sent.getAsJsonArray("photos")[0].asJsonObject.get("id").asInt)
    }

    /**
     * An employee turns the image gallery on in the profile's employee settings and opens their map; Add images opens the
     * empty gallery, Import from device (the camera allowed before), then the camera screen's Photo Picker, which takes
     * no more pictures than the gallery has room for (Remote Config's limit, 10): the gallery shows the picture. The map
     * and the picture's name.
     */
    private fun openGalleryWithAPicture(): Pair<EditMapFragment, String> {
        val editMap = openMap { made -> openEmployeeProfile(made).also { turnOn(FeatureFlagCodes.ENABLE_IMAGE_GALLERY) } }
        click(R.string.button_add_images)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(R.string.photo_gallery_import_from_device_button)
        assertEquals(10, pickPhoto().getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
        shows(text(R.string.photo_gallery_add_to_map_button))
        waitFor { editMap.viewModel.photoGalleryBottomSheetState.value.photos.singleOrNull()?.bitmap != null }
        return editMap to editMap.viewModel.photoGalleryBottomSheetState.value.photos.single().localPath!!
    }

    /** Leaves the map and syncs it: the backend's one photo, a JPEG. */
    private fun syncAndCheckUploaded(editMap: EditMapFragment) = editMap.viewModel.mapEntity!!.id.let { mapId ->
        leaveMap()
        assertEquals(WorkInfo.State.SUCCEEDED, syncOf(mapId))
        backendMap().photos.single().also { assertEquals(0xFF.toByte() to 0xD8.toByte(), it.bytes[0] to it.bytes[1]) }
    }

    /** The names of the pictures the phone's database keeps for map [mapId], not yet uploaded (or what [sql] reads of its photos). */
    private fun localPhotos(mapId: Int, sql: String = "SELECT localPath FROM MapLocalPhotos WHERE mapId = ?") =
        SQLiteDatabase.openDatabase(app.getDatabasePath("mapright_db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, arrayOf("$mapId")).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
}
