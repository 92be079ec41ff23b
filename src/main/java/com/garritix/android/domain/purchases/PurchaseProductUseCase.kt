/*
 * Buys a product through the in-app purchases provider on the IO dispatcher. It then records the
 * bought plan for the cached user through the plan provider, sends a purchase analytics event and
 * returns the saved subscription. Failures at any step are logged and come back as
 * CommonResource.Error instead of being thrown. The private helper reports its own failures as a
 * failed Result, so the analytics event is still sent before the caller checks that result.
 */
package com.garritix.android.domain.purchases

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.map.exception.MissingUserInfoException
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.InAppPurchasesProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.service.purchases.PurchaseException
import com.garritix.common.models.CommonResource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.subscription.UserSubscription
import com.garritix.model.subscription.purchases.PurchasedPlan
import com.revenuecat.purchases.PurchaseParams
import kotlinx.coroutines.withContext
import timber.log.Timber

class PurchaseProductUseCase(
    private val cacheProvider: CacheProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val purchasesProvider: InAppPurchasesProvider,
    private val planProvider: PlanProvider,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
) {
    suspend fun purchaseAndUpdateSubscription(
        params: PurchaseParams,
        price: Double,
    ): CommonResource<UserSubscription> =
        withContext(dispatcherProvider.io) {
            try {
                val purchaseResult = purchasesProvider.purchase(params)
                // A failed purchase returns early with its attached exception, or with a
                // Transaction PurchaseException when it has none, so no update or analytics event
                // follows.
                if (!purchaseResult.isSuccess) {
                    return@withContext CommonResource.Error(
                        purchaseResult.exceptionOrNull()
                            ?: PurchaseException(PurchaseException.Type.Transaction),
                    )
                }

                // The status is "trial" only when the purchased plan reports isOnTrial as true; a
                // null plan yields "active" here but is rejected on the next statement.
                val status = if (purchaseResult.getOrNull()?.isOnTrial == true) "trial" else "active"
                val purchasedPlan =
                    purchaseResult.getOrNull()
                        ?: throw PurchaseException(PurchaseException.Type.Transaction)

                // Update subscription info with the
                // freshly purchased plan, and get the result.
                val updateResult = updateSubscription(purchasedPlan, status)
                // Sent whether or not the update succeeded; after a failed update the plan code is
                // an empty string.
                sendAnalyticsEventUseCase.invoke(
                    AnalyticsEvent.SubscriptionPurchaseFlowSubmitted(
                        planSelected = updateResult.getOrNull()?.planInfoCode ?: "",
                        amount = price,
                    ),
                )
                // A failed update throws an UpdateSubscription PurchaseException, which the catch
                // below turns into an Error result.
                CommonResource.success(
                    updateResult.getOrNull()
                        ?: throw PurchaseException(PurchaseException.Type.UpdateSubscription),
                )
            } catch (exception: Exception) {
                Timber.e(exception)
                CommonResource.Error(exception)
            }
        }

    /**
     * Exceptions from the cache read or the plan provider, including MissingUserInfoException when
     * no user id is cached, are logged and returned as Result.failure instead of propagating.
     */
    private suspend fun updateSubscription(
        purchasedPlan: PurchasedPlan,
        status: String,
    ): Result<UserSubscription> =
        try {
            val userId =
                cacheProvider.get(
                    CacheKeys.USER_ID,
                    Int::class.java,
                ) ?: throw MissingUserInfoException()
            val appsFlyerId = analyticsEventRouterClient.appsFlyerId
            planProvider.updateCurrentPlan(userId, purchasedPlan, status, appsFlyerId)
        } catch (exception: Exception) {
            Timber.e(
                exception,
                this.javaClass.simpleName,
            )
            Result.failure(exception)
        }
}
