package com.garritix.android.ui.purchases

import android.view.View
import com.garritix.android.R
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.dashboard.homemap.HomeMapJobTest
import com.garritix.android.ui.purchases.trial.GetStartedActivity
import com.garritix.backend.Plan
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Test

/** Upgrading a store subscriber (job 39): the store completes each purchase and tells the backend, only by the test's own calls. */
class UpgradePremiumTest : HomeMapJobTest() {

    @Test
    fun aProStoreSubscriberUnlocksHiResAerialByBuyingPremium() {
        // A free user subscribes to Pro in the store on Choose a plan (the store upgrades only a subscriber).
        val login = signIn()
        val getStarted = next(login) as GetStartedActivity
        Purchases.sharedInstance.setPurchasesCompleteForTests(true)
        val account = server.accounts.byEmail(EMAIL)!!
        account.storeVerifiedPlan = Plan.PRO
        click(R.string.continue_capital)
        click(R.string.land_id_plan_description)
        click(R.string.purchases_start_your_free_trial)
        // Its home map keeps the camera of the free user's visit before Get started: restored, it asks for no location.
        dashboard = next(getStarted) as DashboardActivity
        end(getStarted)
        end(login)

        // Pro has no hi-res aerial: its lock in the layers sheet offers Premium, bought in the store.
        account.storeVerifiedPlan = Plan.PREMIUM
        dashboard.findViewById<View>(R.id.buttonLayers)!!.performClick()
        click(R.string.unlock_hi_res_aerial_title)
        shows(text(R.string.hi_res_premium_promotional))
        click(R.string.upgrade_now_home)
        click(R.string.land_id_premium_plan_description)
        click(R.string.continue_to_checkout)

        shows(text(R.string.plan_upgraded_header))
        assertEquals(Plan.PREMIUM, account.plan)
    }
}
