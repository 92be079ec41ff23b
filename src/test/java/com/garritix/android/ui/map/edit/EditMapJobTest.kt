package com.garritix.android.ui.map.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.profile.employee.EmployeeTest
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.backend.Call
import com.garritix.backend.MapRec
import com.garritix.media.ui.photo.CapturePhotoViewModel
import com.garritix.testing.waitFor
import com.garritix.model.map.geometry.LandIdPoint
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlin.math.abs

/** The map jobs start as the user's: a Pro user signed in opens a map of theirs from My maps (an employee's, once set in the profile). */
abstract class EditMapJobTest : EmployeeTest() {
    protected lateinit var editMapActivity: EditMapActivity

    /**
     * The map [name] of the user, made on the backend with the account (and its [features], GeoJSON), opened from My
     * maps once its style has loaded; [toDashboard] is how the user gets to the dashboard (signIn's, handed what makes
     * the backend's records).
     */
    protected fun openMap(
        name: String = "North Pasture",
        plan: String? = "pro",
        features: String = "[]",
        toDashboard: (made: () -> Unit) -> DashboardActivity = { signIn(plan = plan, made = it) }
    ): EditMapFragment {
        dashboard = toDashboard {
            server.dispatch(
                Call("POST", "mobile/android/ranching/maps.json".split("/"), emptyMap(), emptyMap(),
                    """{"maps":{"name":"$name","state":"Texas","lat":30.158,"lng":-97.574,"geoJSON":$features}}""".toByteArray(), "application/json",
                    server.accounts.byEmail(EMAIL))
            )
        }
        return openFromMyMaps(name)
    }

    /** My maps on the dashboard, then the map [name], once its style has loaded and the camera has come to its place. */
    protected fun openFromMyMaps(name: String = "North Pasture"): EditMapFragment {
        dashboard.findViewById<View>(R.id.myMaps)!!.performClick()
        shows(name, substring = false, ms = 60_000)
        compose.onNodeWithText(name).performClick()
        return mapOpened()
    }

    /** The map that the dashboard opens, once its style has loaded and the camera has come to its place. */
    protected fun mapOpened(): EditMapFragment {
        editMapActivity = next(dashboard) as EditMapActivity
        val activity = editMapActivity
        var fragment: EditMapFragment? = null
        waitFor {
            fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as? EditMapFragment
            // The camera comes to the map's place once its tools are drawn, after the style.
            fragment?.viewModel?.run {
                mapStyle.value?.status == ResourceStatus.SUCCESS && filterEntities.isNotEmpty() && visibleBounds.holds(-97.574, 30.158)
            } == true
        }
        compose.waitForIdle()
        return fragment!!
    }

    /** Whether these bounds hold the point at [lng], [lat]. */
    protected fun List<LandIdPoint>.holds(lng: Double, lat: Double) = isNotEmpty() &&
        lng in minOf { it.longitude }..maxOf { it.longitude } && lat in minOf { it.latitude }..maxOf { it.latitude }

    /** Taps on the map at [lng], [lat], as a finger does, once the last tap is handled. */
    protected fun EditMapFragment.tap(lng: Double, lat: Double) {
        waitFor { !handlingTap.getBoolean(viewModel.mapSelectionController) } // a tap made meanwhile is dropped
        val mapView = mapView()
        val p = mapView.mapboxMap.pixelForCoordinate(Point.fromLngLat(lng, lat))
        val at = IntArray(2).also { mapView.getLocationInWindow(it) }
        // Into the window, as a finger: the screen's views over the map take the touch first.
        touch(requireActivity(), (p.x + at[0]).toFloat(), (p.y + at[1]).toFloat())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        compose.waitForIdle()
    }

    /** Add items, then the tool [name] once the list shows it. */
    protected fun pickTool(name: String) {
        click(R.string.button_add_items)
        shows(name, substring = false)
        compose.onNodeWithText(name).performClick()
        compose.waitForIdle()
    }

    /** Add items, the Pasture tool, a tap on each corner and the draw sheet's Done: the pasture's sheet opens. */
    protected fun EditMapFragment.drawPasture(corners: List<Pair<Double, Double>>) {
        pickTool("Pasture")
        corners.forEach { (lng, lat) -> drawAt(lng, lat) }
        pressDone()
        compose.waitForIdle()
    }

    /** The draw sheet's Done, once it is enabled. */
    protected fun pressDone() {
        val done = hasText(text(R.string.done)) and isEnabled()
        compose.waitUntil(30_000) { compose.onAllNodes(done).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(done).performClick()
    }

    /** On the camera screen (over the map's sheets), the photo button beside the shutter: the Photo Picker answers with a picture of the phone's; then Done. The picker's intent. */
    protected fun pickPhoto(): Intent {
        shows(text(R.string.cancel))
        touch(editMapActivity, compose.onNode(hasText(text(R.string.cancel)) and hasClickAction()).onParent().onChildren().filter(hasClickAction())[1])
        val pick = shadowOf(editMapActivity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        val picture = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { jpeg.toByteArray().inputStream() }
        shadowOf(editMapActivity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        waitFor { !cameraState().isPhotoProcessing }
        pressDone()
        return pick.intent
    }

    /** The camera screen's state (its newest opening's): its pictures, and whether one is being processed. */
    protected fun cameraState() = (ViewModelStore::class.java.getDeclaredField("map").apply { isAccessible = true }
        .get(editMapActivity.supportFragmentManager.findFragmentById(R.id.container)!!.viewModelStore) as Map<*, *>)
        .values.filterIsInstance<CapturePhotoViewModel>().last().state.value

    /**
     * A tap at [lng], [lat] with a draw tool on: once the draw sheet asks for points (its tool has taken the map's
     * taps), then until the map shows the point's knob and is done with the tap (one made meanwhile is dropped).
     */
    protected fun EditMapFragment.drawAt(lng: Double, lat: Double) {
        waitFor { ViewModelProvider(this)[DrawFeatureViewModel::class.java].uiState.value.instruction.isNotEmpty() }
        tap(lng, lat)
        waitFor { viewModel.mapboxMap!!.knobAt(lng, lat) && !handlingTap.getBoolean(viewModel.mapSelectionController) }
    }

    /** The features that the map shows at [lng], [lat]. */
    protected fun EditMapFragment.featuresAt(lng: Double, lat: Double) = viewModel.mapboxMap!!.featuresAt(lng, lat)

    /** Back, as often as the screen takes it, until the edit map closes; then the activity ends as Android ends it. */
    protected fun leaveMap() {
        val activity = editMapActivity
        repeat(10) { if (!activity.isFinishing) { @Suppress("DEPRECATION") activity.onBackPressed(); compose.waitForIdle() } }
        check(activity.isFinishing) { "The edit map stayed open" }
        end(activity)
    }

    /** The sync of [mapId], as WorkManager ran it. */
    protected fun syncOf(mapId: Int): WorkInfo.State {
        fun state() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(mapId.toString()).get().firstOrNull()?.state
        // The app's map sync waits out its debounce on the main looper's clock. While it runs, the clock goes slower
        // than it (the screen's frames, paused, move it no more). The finished state seen is the one returned.
        var finished: WorkInfo.State? = null
        ShadowChoreographer.setPaused(true)
        try {
            waitOnClock { state().let { it == WorkInfo.State.RUNNING || it?.isFinished == true } }
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); state().also { finished = it }?.isFinished == true }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        // The frame asked for while paused is due on the clock: it runs now, or no later screen is ever laid out.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        return finished!!
    }

    protected fun backendMap(name: String = "North Pasture"): MapRec = server.maps.maps.values.single { it.name == name }

    /** Leaving the map saves it; the sync sends it: the one feature that the backend then holds. */
    protected fun sentFeature(editMap: EditMapFragment): JsonObject {
        val mapId = editMap.viewModel.mapEntity!!.id
        waitFor { editMap.viewModel.mapEntity?.geoJson?.isNotEmpty() == true }
        // An earlier sync's finished state is not the one that leaving starts.
        WorkManager.getInstance(app).pruneWork().result.get()
        leaveMap()
        assertEquals(WorkInfo.State.SUCCEEDED, syncOf(mapId))
        return backendMap().geoJson.single().asJsonObject
    }

    protected fun EditMapFragment.mapView(): MapView = binding!!.root.findMapView()!!

    private val handlingTap = MapSelectionController::class.java.getDeclaredField("isHandlingTap").apply { isAccessible = true }

    private fun View.findMapView(): MapView? = this as? MapView
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findMapView() } }
}

/** Whether this map shows a drawn point's knob at [lng], [lat] (an earlier knob a pixel away is not it: the map may be at zoom 5). */
fun MapboxMap.knobAt(lng: Double, lat: Double) = featuresAt(lng, lat).any { f ->
    (f.queriedFeature.feature.geometry() as? Point)?.run { abs(longitude() - lng) + abs(latitude() - lat) < 1e-5 } == true &&
        f.layers.any { l -> l.startsWith("styled-context") }
}

/** The features that this map shows at [lng], [lat]. */
fun MapboxMap.featuresAt(lng: Double, lat: Double): List<QueriedRenderedFeature> {
    var found = emptyList<QueriedRenderedFeature>()
    queryRenderedFeatures(RenderedQueryGeometry(pixelForCoordinate(Point.fromLngLat(lng, lat))), RenderedQueryOptions(null, null)) {
        found = it.value.orEmpty()
    }
    return found
}
