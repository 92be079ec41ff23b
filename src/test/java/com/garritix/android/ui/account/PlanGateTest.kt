package com.garritix.android.ui.account

import android.app.Activity
import com.garritix.android.di.purchases.PurchasesModule
import com.garritix.android.di.repository.RepositoryModule
import com.garritix.android.di.service.ServiceApiModule
import com.garritix.android.domain.purchases.GetProductsUseCase
import com.garritix.android.domain.purchases.PurchaseProductUseCase
import com.garritix.android.ui.purchases.LandIdProductType
import com.garritix.android.ui.purchases.PurchasesViewModel
import com.garritix.backend.Plan
import com.garritix.common.models.CommonResource
import com.garritix.common.repository.UserCapabilitiesServiceImpl
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class PlanGateTest : AccountTest() {

    @Test
    fun aFreeUserIsOfferedTheStorePlansAndAnUnpaidPurchaseLeavesThePlanFree() {
        val account = graph.server.accounts.create(EMAIL, "Ann", "Lee", "secret12")
        val jobs = AccountUseCases(graph).apply { signedIn(EMAIL, "secret12") }
        // As App.onCreate configures the store client.
        val store = RepositoryModule().provideInAppPurchasesRepository(
            ServiceApiModule().provideInAppPurchasesService(Purchases.configure(PurchasesModule().providePurchasesConfiguration(graph.context))),
            graph.users, graph.cache
        )
        val viewModel = PurchasesViewModel(
            GetProductsUseCase(graph.dispatchers, store, jobs.plans), jobs.signOut,
            PurchaseProductUseCase(graph.cache, graph.dispatchers, store, jobs.plans, jobs.send, graph.analytics),
            UserCapabilitiesServiceImpl()
        )

        // The plan screen lists the backend's paid plan as the store sells it, the annual one with its saving.
        viewModel.getAvailableProducts()
        val offer = awaitValue { viewModel.upgradeFreeUserState.value.takeIf { !it.isLoading } }
        assertNull(offer.errorMessage)
        assertEquals(
            listOf(Triple("p_pro_monthly", LandIdProductType.MONTHLY, null), Triple("p_pro_annual", LandIdProductType.ANNUAL, 33)),
            offer.products.map { Triple(it.id, it.type, it.discount) }
        )

        // No store takes the payment: the purchase fails and the account stays on the free plan.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        viewModel.purchase(PurchaseParams.Builder(activity, offer.products.last().revenueCatProduct).build(), offer.products.last().price)
        awaitValue { viewModel.purchase.value as? CommonResource.Error }
        assertEquals(Plan.FREE, account.plan)
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
