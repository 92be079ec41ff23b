/*
 * Keeps a user's subscription plan and subscription status in step between the subscriptions
 * service and the local DAOs, and runs each method on the IO dispatcher. The fetch methods call
 * the service only when the connectivity provider reports online; otherwise they read the stored
 * copy. Every subscription write goes through saveUserSubscription, which refreshes the DAO and
 * then syncs settings with the premium flag the DAO returns. Plan updates build a request from a
 * purchased plan, send it and store the subscription that comes back, reporting failures as a
 * Result or Resource value.
 */
package com.garritix.android.repository.plan

import com.garritix.android.domain.subscription.MissingSubscriptionInfoException
import com.garritix.android.helper.toRecurlyPlanCode
import com.garritix.android.provider.PlanProvider
import com.garritix.android.provider.SettingsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.daos.PlanDao
import com.garritix.database.daos.UserSubscriptionsDao
import com.garritix.database.model.subscription.SubscriptionPlanEntity
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.model.subscription.UserSubscription
import com.garritix.model.subscription.purchases.PurchasedPlan
import com.garritix.network.model.subscription.SubscriptionPlanRequestContent
import com.garritix.network.model.subscription.UpdateSubscriptionRequest
import com.garritix.network.service.subscriptions.SubscriptionsService
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class PlanRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val planDao: PlanDao,
    private val settingsProvider: SettingsProvider,
    private val subscriptionsService: SubscriptionsService,
    private val userSubscriptionsDao: UserSubscriptionsDao
) : PlanProvider {

    override suspend fun saveUserPlanDTO(plan: SubscriptionPlan) {
        withContext(dispatcherProvider.io) {
            saveSubscriptionPlan(plan)
        }
    }

    override suspend fun getLocalSubscriptionPlan(userId: Int): SubscriptionPlan? {
        return withContext(dispatcherProvider.io) {
            planDao.getByUserId(userId)?.toModel()
        }
    }

    override suspend fun saveSubscriptionPlan(subscriptionPlan: SubscriptionPlan) {
        withContext(dispatcherProvider.io) {
            planDao.insert(SubscriptionPlanEntity.fromModel(subscriptionPlan))
        }
    }

    override suspend fun fetchAndSaveUserPlan(userId: Int): SubscriptionPlan? {
        return withContext(dispatcherProvider.io) {
            // The online flag is read once, as it stands now; the method does not wait for
            // connectivity to change.
            if (networkInfoProvider.isOnline().value) {
                // Only the first plan in the response is used. An empty list falls back to the
                // stored plan and leaves it unchanged.
                val plan = subscriptionsService.getSubscriptionPlanByUser(true)
                    .firstOrNull() ?: return@withContext getLocalSubscriptionPlan(userId)

                // The plan is stored before it is returned, so a later offline call reads this
                // same plan.
                saveUserPlanDTO(plan.toModel(userId))

                return@withContext plan.toModel(userId)
            }

            getLocalSubscriptionPlan(userId)
        }
    }

    override suspend fun fetchAndSaveUserSubscription(userId: Int): UserSubscription? {
        return withContext(dispatcherProvider.io) {
            try {
                // Only HttpException is caught below, and it yields null rather than the stored
                // copy. Any other exception reaches the caller.
                if (networkInfoProvider.isOnline().value) {
                    // A null response returns null and leaves the stored subscription as it was.
                    val subscription = subscriptionsService.getUserSubscription()?.toModel(userId) ?: return@withContext null
                    saveUserSubscription(subscription)
                    return@withContext subscription
                }

                getLocalUserSubscription(userId)
            } catch (e: HttpException) {
                Timber.e(e)
                null
            }
        }
    }

    override suspend fun saveUserSubscription(subscription: UserSubscription) {
        withContext(dispatcherProvider.io) {
            // The DAO is written first because its returned premium flag decides how settings and
            // overlays are synced.
            val isPremium = userSubscriptionsDao.refreshSubscription(subscription)
            settingsProvider.syncSettingsAndOverlays(isPremium)
        }
    }

    override suspend fun removeAll() {
        withContext(dispatcherProvider.io) {
            // Subscriptions are cleared before plans, as two separate DAO calls.
            userSubscriptionsDao.removeAll()
            planDao.removeAll()
        }
    }

    override suspend fun updateCurrentPlan(
        userId: Int,
        purchasedPlan: PurchasedPlan,
        newStatus: String,
        appsFlyerId: String?
    ): Result<UserSubscription> {
        return withContext(dispatcherProvider.io) {
            try {
                // A null planId or a null plan code throws here. The catch below turns it into a
                // failed Result before any request is sent.
                val planCode = purchasedPlan.planId?.toRecurlyPlanCode()
                    ?: throw MissingSubscriptionInfoException()

                val subscriptionPlanContent = SubscriptionPlanRequestContent(
                    plan = planCode,
                    status = newStatus,
                    startedAt = purchasedPlan.purchasedAt.toString(),
                    expiredAt = purchasedPlan.expiredAt.toString(),
                    appsFlyerId = appsFlyerId
                )

                val updatePlanRequest = UpdateSubscriptionRequest(
                    subscription = subscriptionPlanContent
                )

                val subscription = subscriptionsService
                    .updateSubscription(updatePlanRequest)
                    .toModel(userId)

                // The server's answer, not the local purchase data, is what gets stored and
                // returned.
                saveUserSubscription(subscription)

                Result.success(subscription)
            } catch (e: Exception) {
                Timber.e(e, this::class.java.simpleName)
                Result.failure(e)
            }

        }
    }

    override suspend fun getLocalUserSubscription(userId: Int): UserSubscription? =
        withContext(dispatcherProvider.io) {
            userSubscriptionsDao.getByUserId(userId)?.toModel()
        }

    override suspend fun getAvailableSubscriptionPlans(): Resource<List<SubscriptionPlan>> {
        return withContext(dispatcherProvider.io) {
            try {
                val availablePlans = subscriptionsService.getAvailableSubscriptionPlans()
                    .filter { it.active == true && it.availableInGooglePlay == true }
                    .map { it.toModel(0) }
                Resource.success(availablePlans)
            } catch (e: Exception) {
                Timber.e(e, this::class.java.simpleName)
                Resource.error(e)
            }
        }
    }
}
