package com.garritix.android.ui.purchases

import com.garritix.android.R
import com.garritix.android.ui.account.AccountJobTest
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.purchases.trial.GetStartedActivity
import com.garritix.backend.Plan
import com.garritix.testing.waitFor
import com.revenuecat.purchases.Purchases
import org.junit.Test

/** A purchase that completes (job 39): the store completes it and tells the backend, each only by the test's own call. */
class BuyProTest : AccountJobTest() {

    @Test
    fun aFreeUserBuysProAndTheDashboardOpensOnThePlan() {
        val getStarted = next(signIn()) as GetStartedActivity
        Purchases.sharedInstance.setPurchasesCompleteForTests(true)
        server.accounts.byEmail(EMAIL)!!.storeVerifiedPlan = Plan.PRO
        press(R.string.continue_capital)
        await(R.string.choose_plan_title)
        click(R.string.land_id_plan_description) // Pro's card: the app preselects Premium's
        press(R.string.purchases_start_your_free_trial)

        next(getStarted) as DashboardActivity
        waitFor { server.accounts.byEmail(EMAIL)!!.plan == Plan.PRO }
    }
}
