package com.garritix.android.ui.purchases

import com.garritix.android.R
import com.garritix.android.ui.account.AccountJobTest
import com.garritix.android.ui.account.shows
import com.garritix.android.ui.purchases.trial.GetStartedActivity
import com.garritix.backend.Plan
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

/** Get started and its plans (job 40), and a purchase there (job 39): the store stand-in answers unpaid. */
class ChooseAPlanTest : AccountJobTest() {

    @Test
    fun aFreeUserIsSentToGetStartedAndAnUnpaidTrialLeavesThePlanFree() {
        val getStarted = next(signIn()) as GetStartedActivity
        await(R.string.get_started_title)
        press(R.string.continue_capital)
        await(R.string.choose_plan_title)
        press(R.string.purchases_start_your_free_trial)

        waitFor { getStarted.shows(text(R.string.error_purchasing_product)) }
        await(R.string.choose_plan_title)
        assertEquals(Plan.FREE, server.accounts.byEmail(EMAIL)!!.plan)
    }
}
