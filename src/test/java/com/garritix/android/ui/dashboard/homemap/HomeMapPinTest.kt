package com.garritix.android.ui.dashboard.homemap

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import coil.Coil
import com.garritix.android.R
import com.garritix.android.ui.dashboard.homeMap
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinActivity
import com.garritix.android.ui.dashboard.homemap.pin.ViewPinFragment
import com.garritix.android.ui.dashboard.view.option.ImageOptionsFragment
import com.garritix.testing.picture
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

class HomeMapPinTest : HomeMapJobTest() {

    @Test
    fun aLongPressOnTheStatesMapDropsAPinSavedWithItsAddressThatItsScreenShows() {
        // The home map asked for the location; the user said no: the map shows the home map's state.
        openHomeMap()
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(dashboard).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(Point.fromLngLat(-100.0, 31.0), mapView.mapboxMap.cameraState.center)

        // The app's dialog asks for the location in the phone's settings; the phone's Back closes it, as its Cancel
        // does: no settings open, and the dashboard stays.
        shows(text(R.string.location_permission))
        shadowOf(dashboard).clearNextStartedActivities()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) ShadowDialog.getLatestDialog().window!!.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        compose.waitUntil { compose.onAllNodes(hasText(text(R.string.location_permission))).fetchSemanticsNodes().isEmpty() }
        assertNull(shadowOf(dashboard).nextStartedActivity)
        assertFalse(dashboard.isFinishing)

        // A long press that far out drops no pin; zoomed in on the ranch (as a pinch would), it does.
        press(RANCH, long = true)
        assertEquals(0, homeMap.geoJson.size())
        zoomTo(RANCH)
        press(RANCH, long = true)
        waitFor { homeMap.geoJson.size() == 1 }
        val pin = homeMap.geoJson[0].asJsonObject
        assertEquals(listOf(-97.574, 30.158), pin.getAsJsonObject("geometry").getAsJsonArray("coordinates").map { Math.round(it.asDouble * 1000) / 1000.0 })
        assertEquals("1840 Cedar Creek Rd, Cedar Creek, Texas, United States", pin.getAsJsonObject("properties").get("address").asString)

        // Once the map draws the saved pin, a second, dropped on the next parcel, is drawn and saved with its own address;
        // a tap on the first opens its screen: its address, its actions and its notes.
        dropSecondPin()
        val addresses = homeMap.geoJson.map { it.asJsonObject.getAsJsonObject("properties").get("address")?.asString }
        assertEquals(listOf("1840 Cedar Creek Rd", "1902 Cedar Creek Rd").map { "$it, Cedar Creek, Texas, United States" }, addresses)
        press(RANCH)
        val pinScreen = next(dashboard) as ViewPinActivity
        shows("1840 Cedar Creek Rd, Cedar Creek")
        compose.onNode(hasText(text(R.string.delete_waypoint))).assertExists()

        // Add photo (the camera allowed before), the camera's shutter, Done: the pin shows the photo. Its More opens the
        // options sheet, a white panel whose rows take a finger (48dp); Cancel closes it; Delete, confirmed, takes the photo off.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val snap = {
            click(R.string.add_photo)
            shows(text(R.string.cancel))
            touch(pinScreen, compose.onNode(hasText(text(R.string.cancel)) and hasAnySibling(hasText(text(R.string.done)))).onParent().onChildren().filter(hasClickAction())[2])
            press(R.string.done)
        }
        snap()
        val more = hasContentDescription(text(com.garritix.media.R.string.thumbnail_action))
        val options = {
            compose.waitUntil(10_000) { compose.onAllNodes(more).fetchSemanticsNodes().isNotEmpty() }
            touch(pinScreen, compose.onNode(more))
            var sheet: View? = null
            waitFor { sheet = pinScreen.supportFragmentManager.findFragmentByTag(ImageOptionsFragment.IMAGE_OPTION_BOTTOM_SHEET_KEY)?.view; sheet != null }
            sheet!!
        }
        val sheet = options()
        val rows = listOf(R.id.cancel, R.id.delete).map { sheet.findViewById<TextView>(it)!! }
        assertEquals(Color.WHITE, (sheet.background as ColorDrawable).color)
        assertTrue(rows.all { it.isShown && it.height >= 48 * app.resources.displayMetrics.density })
        rows[0].touch()
        waitFor { pinScreen.supportFragmentManager.findFragmentByTag(ImageOptionsFragment.IMAGE_OPTION_BOTTOM_SHEET_KEY) == null }
        options().findViewById<View>(R.id.delete)!!.touch()
        shows(text(R.string.delete_photo_question))
        compose.onNode(hasText(text(R.string.delete_label)) and hasAnySibling(hasText(text(R.string.cancel)))).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(more).fetchSemanticsNodes().isEmpty() }

        // A photo snapped again and a note typed there (in two goes, as keys come), saved, reach the backend with the
        // home map's save.
        snap()
        compose.onNode(hasSetTextAction() and hasText(text(R.string.add_a_note))).performTextInput("Water ")
        compose.onNode(hasSetTextAction()).performTextInput("trough")
        click(R.string.save_changes)
        compose.waitUntil { pinScreen.isFinishing }
        shadowOf(dashboard).receiveResult(pinScreen.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        val notes = { homeMap.geoJson[0].asJsonObject.getAsJsonObject("properties").get("notes").asString }
        waitFor { notes() != "" }
        assertEquals("Water trough", notes())

        // Once uploaded, the photo is the backend's alone (the upload removes its file from the phone): the pin's screen,
        // opened again, loads it from there and shows it, not the missing-preview icon; so does its row in the saved pins list.
        waitFor { homeMap.photos.size == 1 && !homeMap(dashboard).saving() }
        val url = homeMap.photos[0].let { "${server.base}photos/files/${it.id}/${it.name}" }
        // The phone's home map holds the pin's photo as the backend's (read back after the save) before the pin is pressed.
        val backendsAlone = mapOf("localPhotos" to listOf<String>(), "remotePhotos" to listOf(url))
        waitFor { homeMap(dashboard).viewModel.run { mapEntity?.geoJson.orEmpty().any { getPinPhotosURLs(it) == backendsAlone } } }
        press(RANCH)
        val synced = next(dashboard) as ViewPinActivity
        val photos = { (synced.supportFragmentManager.findFragmentById(R.id.container) as ViewPinFragment).viewModel.viewPinUIState.value.pinPhotos }
        waitFor { photos().singleOrNull()?.let { it.image == null && it.imageUrl == url } == true }
        waitOnFrames { synced.window.decorView.showsPhoto() }
        assertTrue(compose.onAllNodes(hasContentDescription(text(com.garritix.media.R.string.missing_thumbnail))).fetchSemanticsNodes().isEmpty())
        // Once the backend no longer serves the photo (nor the phone's memory keeps it), a tap on it opens the viewer, empty.
        val served = homeMap.photos.toList().also { homeMap.photos.clear() }
        Coil.imageLoader(app).memoryCache?.clear()
        touch(synced, synced.window.decorView.width / 2f, synced.resources.getDimension(R.dimen.pin_photo_viewpager_height) / 2)
        waitFor { synced.supportFragmentManager.findFragmentByTag("PhotoViewerFragment") != null }
        homeMap.photos += served
        end(synced)
        dashboard.findViewById<View>(R.id.you)!!.touch()
        click(R.string.saved_waypoints)
        val row = hasText("1840 Cedar Creek Rd", substring = true) and hasClickAction()
        waitOnFrames { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() && dashboard.window.decorView.showsPhoto(compose.onNode(row).fetchSemanticsNode().boundsInWindow) }
    }

    /** Whether this window, drawn as on the screen, shows the camera's picture (its green, as the JPEG keeps it) within [area]. */
    private fun View.showsPhoto(area: Rect = Rect(0f, 0f, width.toFloat(), height.toFloat())): Boolean {
        val picture = picture()
        return (area.left.toInt() until area.right.toInt()).any { x ->
            (area.top.toInt() until area.bottom.toInt()).any { y -> picture.getPixel(x, y).let { abs(Color.red(it) - 70) + abs(Color.green(it) - 110) + abs(Color.blue(it) - 60) < 30 } }
        }
    }
}
