/*
 * Wraps an in-app purchase service behind one provider that returns products, formatted prices
 * keyed by product id, purchases, restores and syncs. A purchase first logs the cached user in as
 * a store customer, then syncs existing purchases. The sync's boolean result decides the path. A
 * purchase with no old product id must not have an active subscription, while a purchase that
 * replaces an old product must have one.
 */
package com.garritix.android.repository.purchases

import com.garritix.android.helper.getUserId
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.InAppPurchasesProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.purchases.GetProductsPricesException
import com.garritix.android.service.purchases.InAppPurchasesService
import com.garritix.android.service.purchases.PurchaseException
import com.garritix.model.subscription.purchases.PurchasedPlan
import com.garritix.model.subscription.purchases.RestorePurchase
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.StoreProduct

class InAppPurchasesRepository(
    private val inAppPurchasesService: InAppPurchasesService,
    private val userProvider: UserProvider,
    private val cacheProvider: CacheProvider
) : InAppPurchasesProvider {
    override suspend fun getProducts(ids: List<String>): Result<List<StoreProduct>> {
        return inAppPurchasesService.getProducts(ids)
    }

    /**
     * Fetches the same ids from the service and maps each product id to its formatted price. Any
     * failure becomes a GetProductsPricesException, so the original cause is not passed on.
     */
    override suspend fun getProductsPrices(ids: List<String>): Resource<Map<String, String>> {
        val productsResult = inAppPurchasesService.getProducts(ids)

        return if (productsResult.isSuccess) {
            val productsPrices = mutableMapOf<String, String>()
            // If the response holds the same id twice, the later product overwrites the earlier
            // entry.
            productsResult.getOrNull()?.forEach { storeProduct ->
                productsPrices[storeProduct.id] = storeProduct.price.formatted
            }
            Resource.success(productsPrices)
        } else {
            Resource.error(GetProductsPricesException())
        }
    }

    override suspend fun purchase(params: PurchaseParams): Result<PurchasedPlan> {
        // Purchases are synced even when the customer log-in failed
        val logInResult = logInCustomer()
        val syncResult = syncPurchases()

        // A login failure is reported before a sync failure. Each falls back to a typed
        // PurchaseException when the result carries no exception.
        if (logInResult.isFailure) {
            return Result.failure(
                logInResult.exceptionOrNull() ?: PurchaseException(type = PurchaseException.Type.Customer)
            )
        }
        if (syncResult.isFailure) {
            return Result.failure(
                syncResult.exceptionOrNull() ?: PurchaseException(type = PurchaseException.Type.Sync)
            )
        }

        // A failed sync never reaches this line. A null or false value counts as no active
        // subscription.
        val anyActiveSubscription = syncResult.getOrNull() == true
        // For example, with no old product id and an active subscription, the call fails with
        // ActivePurchase and the service is never asked to purchase.
        if (params.oldProductId == null) {
            return if (anyActiveSubscription)
                Result.failure(
                    PurchaseException(type = PurchaseException.Type.ActivePurchase)
                )
            else
                inAppPurchasesService.purchase(params)
        }
        return tryUpgradeProduct(params, anyActiveSubscription)
    }

    override suspend fun restorePurchases(): Result<RestorePurchase> {
        return inAppPurchasesService.restorePurchases()
    }

    override suspend fun syncPurchases(): Result<Boolean> {
        return inAppPurchasesService.syncPurchases()
    }

    override suspend fun logInCustomer(): Result<Unit> {
        return try {
            // A failed cache lookup, a failed database fetch or a missing user is each caught and
            // returned as a failure instead of being thrown.
            val userId = cacheProvider.getUserId()
            val loggedInUser = userProvider.fetchFromDb(userId)
            val user = loggedInUser ?: throw UserNotFoundException()
            inAppPurchasesService.logInCustomer(
                userId = user.id.toString(),
                email = user.email.toString(),
                displayName = user.fullName()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun tryUpgradeProduct(
        params: PurchaseParams,
        anyActiveSubscription: Boolean
    ): Result<PurchasedPlan> {
        // Replacing a product needs an active subscription. Without one, this fails with the same
        // ActivePurchase type that purchase uses for the opposite case.
        return if (!anyActiveSubscription) {
            Result.failure(PurchaseException(type = PurchaseException.Type.ActivePurchase))
        } else {
            inAppPurchasesService.purchase(params)
        }
    }
}
