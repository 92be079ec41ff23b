/*
 * In-app purchase contract built on RevenueCat types: customer login, purchase sync, purchasing,
 * product lookup, restoring and price lookup. Every method but getProductsPrices returns a Kotlin
 * Result; that one returns a Resource holding a string-to-string map.
 */
package com.garritix.android.provider

import com.garritix.android.repository.core.Resource
import com.garritix.model.subscription.purchases.PurchasedPlan
import com.garritix.model.subscription.purchases.RestorePurchase
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.StoreProduct

interface InAppPurchasesProvider {
    suspend fun logInCustomer(): Result<Unit>
    suspend fun syncPurchases(): Result<Boolean>
    suspend fun purchase(params: PurchaseParams): Result<PurchasedPlan>
    suspend fun getProducts(ids: List<String>): Result<List<StoreProduct>>
    suspend fun restorePurchases(): Result<RestorePurchase>
    suspend fun getProductsPrices(ids: List<String>): Resource<Map<String, String>>
}
