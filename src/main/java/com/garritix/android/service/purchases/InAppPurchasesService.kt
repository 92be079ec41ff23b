/*
 * Declares in-app purchase operations as suspending calls built on RevenueCat types, each
 * returning a Kotlin Result that holds either the value or the failure.
 */
package com.garritix.android.service.purchases

import com.garritix.model.subscription.purchases.PurchasedPlan
import com.garritix.model.subscription.purchases.RestorePurchase
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.StoreProduct

interface InAppPurchasesService {
    suspend fun getProducts(ids: List<String>): Result<List<StoreProduct>>
    suspend fun purchase(params: PurchaseParams): Result<PurchasedPlan>
    suspend fun restorePurchases(): Result<RestorePurchase>
    suspend fun syncPurchases(): Result<Boolean>
    suspend fun logInCustomer(
        userId: String,
        email: String,
        displayName: String
    ): Result<Unit>
}
