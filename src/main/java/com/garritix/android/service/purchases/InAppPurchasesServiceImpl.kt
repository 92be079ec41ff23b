/*
 * Adapts the RevenueCat Purchases client to InAppPurchasesService by calling its suspending await
 * functions and turning each outcome into a Kotlin Result. Each public method logs a caught
 * failure with Timber and wraps it in a domain error type. The only state is the injected
 * Purchases instance, and purchase also relies on checkIfPlanIsOnTrial to read trial status from
 * the returned CustomerInfo.
 */
package com.garritix.android.service.purchases

import com.garritix.model.subscription.purchases.PurchasedPlan
import com.garritix.model.subscription.purchases.RestorePurchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.PurchasesTransactionException
import com.revenuecat.purchases.awaitGetProducts
import com.revenuecat.purchases.awaitLogIn
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.awaitRestore
import com.revenuecat.purchases.awaitSyncPurchases
import com.revenuecat.purchases.models.StoreProduct
import timber.log.Timber

internal class InAppPurchasesServiceImpl(
    private val purchases: Purchases,
) : InAppPurchasesService {

    override suspend fun getProducts(ids: List<String>): Result<List<StoreProduct>> =
        try {
            val products = purchases.awaitGetProducts(ids)
            Result.success(products)
        } catch (e: java.lang.Exception) {
            Timber.e(e, javaClass.simpleName)
            Result.failure(GetProductsError(
                message = e.message,
            ))
        }

    override suspend fun purchase(params: PurchaseParams): Result<PurchasedPlan> =
        try {
            val purchaseResult = purchases.awaitPurchase(params)
            // first() throws NoSuchElementException on an empty product list, and that is not a
            // PurchasesTransactionException, so it propagates to the caller instead of becoming a
            // failure Result.
            val planId = purchaseResult.storeTransaction.productIds.first()
            // Dates are looked up by product plus option, e.g. product gold with option monthly
            // gives gold:monthly, while the trial check uses the bare planId.
            val purchasedPlanId = "$planId:${purchaseResult.storeTransaction.subscriptionOptionId}"
            Result.success(PurchasedPlan(
                planId = planId,
                expiredAt = purchaseResult.customerInfo.getExpirationDateForProductId(purchasedPlanId),
                purchasedAt = purchaseResult.customerInfo.getPurchaseDateForProductId(purchasedPlanId),
                isOnTrial = checkIfPlanIsOnTrial(
                    customerInfo = purchaseResult.customerInfo,
                    planId = planId
                )
            ))
        } catch (e: PurchasesTransactionException) {
            Timber.e(e, javaClass.simpleName)
            // User cancellation becomes a Canceled type without a message, and every other
            // transaction failure becomes Transaction and keeps the library message.
            if (e.userCancelled) {
                Result.failure(PurchaseException(PurchaseException.Type.Canceled))
            } else {
                Result.failure(PurchaseException(
                    type = PurchaseException.Type.Transaction,
                    message = e.message
                ))
            }
        }

    override suspend fun restorePurchases(): Result<RestorePurchase> =
        try {
            val customerInfo = purchases.awaitRestore()
            Result.success(RestorePurchase(
                isPurchaseRestored = true,
                activeSubscription = customerInfo.activeSubscriptions.first()
            ))
        } catch (e: java.lang.Exception) {
            Timber.e(e, javaClass.simpleName)
            Result.failure(RestorePurchasesError(e.message))
        }

    override suspend fun syncPurchases(): Result<Boolean> =
        try {
            val customerInfo = purchases.awaitSyncPurchases()
            Result.success(customerInfo.activeSubscriptions.isNotEmpty())
        } catch (e: PurchasesException) {
            Timber.e(e, javaClass.simpleName)
            val error = when (e.code) {
                // ReceiptAlreadyInUseError gets its own exception type, with no message, so
                // callers can tell it apart, and every other code becomes SyncPurchasesError with
                // the library message.
                PurchasesErrorCode.ReceiptAlreadyInUseError -> ReceiptAlreadyInUseException()
                else -> SyncPurchasesError(e.message)
            }
            Result.failure(error)
        }

    override suspend fun logInCustomer(
        userId: String,
        email: String,
        displayName: String,
    ): Result<Unit> =
        try {
            purchases.awaitLogIn(userId)
            // Email and display name are set only after awaitLogIn returns, so a failed login
            // leaves them unchanged.
            purchases.email = email
            purchases.displayName = displayName
            Result.success(value = Unit)
        } catch (e: java.lang.Exception) {
            Timber.e(e, javaClass.simpleName)
            Result.failure(PurchasesLoginError(message = e.message))
        }

    // A plan counts as on trial if either its entitlement or the raw subscriber data marks it so.
    private fun checkIfPlanIsOnTrial(customerInfo: CustomerInfo, planId: String): Boolean =
        try {
            val entitlementTrialFound = customerInfo.entitlements.all.let {
                it.isNotEmpty() && it.any { entry ->
                    entry.value.productIdentifier == planId && entry.value.periodType == PeriodType.TRIAL
                }
            }
            // Reads subscriber.subscriptions.<planId>.period_type from the raw JSON and compares
            // it lowercased, so TRIAL or Trial both count. A missing key throws JSONException, and
            // because both checks share this try, the result is then false even when the
            // entitlement check found a trial.
            val rawDataTrialFound = customerInfo.rawData.let { rawData ->
                rawData
                    .getJSONObject("subscriber")
                    .getJSONObject("subscriptions")
                    .getJSONObject(planId)
                    .getString("period_type")
                    .lowercase() == "trial"
            }
            entitlementTrialFound || rawDataTrialFound
        } catch (e: Exception) {
            Timber.e(e, javaClass.simpleName)
            false
        }
}
