package com.garritix.android.ui.purchases

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.ui.account.fragment
import com.garritix.android.ui.dashboard.homemap.HomeMapJobTest
import com.garritix.android.ui.map.view.layer.MapLayersBottomSheetFragment
import com.garritix.android.ui.map.view.layer.MapLayersViewModel
import com.garritix.backend.Plan
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitRestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Upgrading a store subscriber (job 39): the store completes each purchase and tells the backend, only by the test's own calls. */
class UpgradePremiumTest : HomeMapJobTest() {

    @Test
    fun aProStoreSubscriberUnlocksHiResAerialByBuyingPremium() {
        // A free user subscribes to Pro in the store on Choose a plan (the store upgrades only a subscriber).
        // Its home map keeps the camera of the free user's visit before Get started: restored, it asks for no location.
        dashboard = subscribeToProInTheStore()
        val account = server.accounts.byEmail(EMAIL)!!

        // Pro has no hi-res aerial: the layers sheet lists no such basemap, and its lock offers Premium, bought in the store.
        account.storeVerifiedPlan = Plan.PREMIUM
        dashboard.findViewById<View>(R.id.buttonLayers)!!.performClick()
        waitFor { basemaps() == listOf("Outdoors", "Satellite") }
        click(R.string.unlock_hi_res_aerial_title)
        shows(text(R.string.hi_res_premium_promotional))
        click(R.string.upgrade_now_home)
        click(R.string.land_id_premium_plan_description)
        click(R.string.continue_to_checkout)

        shows(text(R.string.plan_upgraded_header))
        assertEquals(Plan.PREMIUM, account.plan)
        // The annual Pro subscription came back annual, so the upgrade named it as the product it replaces.
        assertEquals(setOf("basic_premium_annual"), runBlocking { Purchases.sharedInstance.awaitRestore() }.activeSubscriptions)

        // Premium's layers sheet lists the hi-res aerial basemap; touched, the home map keeps it. (The sheet opened
        // before is still up: the layers button closes it first.)
        click(R.string.continue_using_land_id)
        dashboard.findViewById<View>(R.id.buttonLayers)!!.touch()
        waitOnClock { dashboard.fragment<MapLayersBottomSheetFragment>() == null }
        dashboard.findViewById<View>(R.id.buttonLayers)!!.touch()
        waitFor { basemaps() == listOf("Outdoors", "Hi-Res Aerial", "Satellite") }
        rows()[1].touch()
        waitFor { app.cacheProvider.get(CacheKeys.HOME_MAP_BASE_LAYER, String::class.java) == "hex30_layer" }
        waitFor { dashboard.fragment<MapLayersBottomSheetFragment>()?.let { ViewModelProvider(it)[MapLayersViewModel::class.java].shouldShowHiResLocked.value } == false }
    }

    /** The layers sheet's basemap rows. */
    private fun rows(): List<View> = dashboard.findViewById<View>(R.id.baseLayersContainer)?.findViewById<RecyclerView>(R.id.recyclerViewId)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    private fun basemaps() = rows().map { it.findViewById<TextView>(R.id.labelText)!!.text.toString() }
}
