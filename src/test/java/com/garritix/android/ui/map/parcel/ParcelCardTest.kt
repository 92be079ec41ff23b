package com.garritix.android.ui.map.parcel

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import com.garritix.android.R
import com.garritix.android.ui.account.fragment
import com.garritix.android.ui.account.logIn
import com.garritix.android.ui.dashboard.homemap.zoomTo
import com.garritix.android.ui.map.parcel.overlayInfo.OverlayInfoBottomSheetFragment
import com.garritix.android.ui.map.share.SharedMapFragment
import com.garritix.android.ui.map.share.SharedMapJobTest
import com.garritix.backend.arr
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Test

class ParcelCardTest : SharedMapJobTest() {

    @Test
    fun aTapOnTheMapShowsTheCardOfThePointWithItsAddressAndOverlayCategories() {
        val main = openMap(sharedMap())

        tapMap(main)

        // The point's address (the backend's geocoding) and the overlay categories it offers.
        shows("1840 Cedar Creek Rd")
        compose.onNode(hasText("Who owns what")).assertExists()
        compose.onNode(hasText("Towns nearby")).assertExists()
    }

    @Test
    fun aTapOnASharedFloodZoneShowsItsInfo() {
        // The owner's map has the FEMA floodplain overlay on, and shares it on.
        val map = sharedMap().apply { listOf("custom_layers", "shared_layers", "shared_enabled_layers").forEach { fields.add(it, arr("floodplain")) } }
        val main = openMap(map) as FragmentActivity

        // The card lists the zone under the tap, in the row that the backend's info icons name; another tap on the
        // zone, with the card open, shows the overlay's own info sheet.
        tapMap(main)
        shows("Fema Floodplain")
        shows("AE", substring = false)
        tapMap(main, Point.fromLngLat(-97.59, 30.17))
        waitFor { main.fragment<OverlayInfoBottomSheetFragment>()?.isVisible == true }
    }

    @Test
    fun aSignedOutViewersSignUpOnTheCardsUnlockMakesTheAccountAndBringsItBackToTheMapSignedIn() {
        val main = unlock(R.string.free_trial_sign_up)

        // The sign-up form makes the account and opens the shared map again, signed in.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val fields = compose.onAllNodes(hasSetTextAction())
        listOf("Ann", "Lee", EMAIL, PASSWORD).forEachIndexed { i, value -> fields[i].performTextInput(value) }
        press(R.string.sign_up)
        backSignedIn(main)
        assertEquals("Ann Lee", server.accounts.byEmail(EMAIL)!!.name())
    }

    @Test
    fun aSignedOutViewersSignInOnTheCardsUnlockLogsInAndBringsTheViewerBackToTheMap() {
        server.accounts.create(EMAIL, "Ann", "Lee", PASSWORD)
        val main = unlock(R.string.free_trial_sign_in)
        main.logIn(EMAIL, PASSWORD)
        backSignedIn(main)
    }

    /**
     * A viewer not signed in taps the parcel, whose owner is blurred: the card's hint, above its pager, offers a sign-up
     * (its button touched), which shows the free trial dialog; its [button] pressed.
     */
    private fun unlock(button: Int): FragmentActivity {
        val map = sharedMap().apply { listOf("custom_layers", "shared_layers", "shared_enabled_layers").forEach { fields.add(it, arr("parcels")) } }
        val main = openMap(map) as FragmentActivity
        viewed = main.fragment<SharedMapFragment>()
        // The map opens on its state: the viewer zooms in to the parcel first.
        (find(main.window.decorView) { it is MapView } as MapView).zoomTo(PARCEL)
        tapMap(main)
        shows(text(R.string.free_user_sign_up))
        touch(main, compose.onNode(hasText(text(R.string.free_user_sign_up)) and hasClickAction()))
        press(button)
        return main
    }

    /** The map that [unlock] opened. */
    private var viewed: SharedMapFragment? = null

    /** The shared map open again in place of [viewed], signed in. */
    private fun backSignedIn(main: FragmentActivity) {
        shows("Bastrop", ms = 60_000)
        waitFor { main.fragment<SharedMapFragment>().let { it != null && it !== viewed && it.viewModel.isUserLoggedIn() } }
    }
}
