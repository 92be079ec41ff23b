/*
 * Signs in a free user, who lands on Get started, and cancels the sign-out question. The user then
 * continues to the plans and starts a trial that the store answers unpaid. The test checks the
 * purchase's error type and that the backend keeps the plan free.
 */
package com.garritix.android.ui.purchases

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.lifecycle.ViewModelProvider
import com.garritix.android.R
import com.garritix.android.service.purchases.PurchaseException
import com.garritix.android.ui.account.AccountJobTest
import com.garritix.android.ui.account.fragment
import com.garritix.android.ui.purchases.trial.ChooseAPlanFragment
import com.garritix.android.ui.purchases.trial.GetStartedActivity
import com.garritix.backend.Plan
import com.garritix.common.models.CommonResource
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

/** Get started and its plans (job 40), and a purchase there (job 39): the store stand-in answers unpaid. */
class ChooseAPlanTest : AccountJobTest() {

    @Test
    fun aFreeUserIsSentToGetStartedAndAnUnpaidTrialLeavesThePlanFree() {
        val getStarted = next(signIn()) as GetStartedActivity
        await(R.string.get_started_title)
        // The top bar's back arrow, touched: the app asks to sign out; Cancel keeps the user here.
        touch(getStarted, compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(text(R.string.get_started_title))))[0])
        await(R.string.sign_out_question)
        press(com.garritix.ui.R.string.common_cancel)
        press(R.string.continue_capital)
        await(R.string.choose_plan_title)
        press(R.string.purchases_start_your_free_trial)

        val plans = getStarted.fragment<ChooseAPlanFragment>()!!
        // The provider is scoped to the plans fragment, so it yields the PurchasesViewModel that
        // fragment holds, along with its purchase state.
        val purchase = ViewModelProvider(plans)[PurchasesViewModel::class.java].purchase
        waitFor { purchase.value is CommonResource.Error }
        // The casts fail the test if the error holds anything other than a PurchaseException.
        assertEquals(PurchaseException.Type.Transaction, ((purchase.value as CommonResource.Error).throwable as PurchaseException).type)
        await(R.string.choose_plan_title)
        assertEquals(Plan.FREE, server.accounts.byEmail(EMAIL)!!.plan)
    }
}
