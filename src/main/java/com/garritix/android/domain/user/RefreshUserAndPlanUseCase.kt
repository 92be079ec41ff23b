/*
 * Refreshes the current user along with their subscription and subscription plan, returning all
 * three in one Resource. refresh loads the user first, then runs getSubscription and getPlan
 * concurrently inside a coroutineScope and waits for both. Each helper substitutes a default when
 * its fetch fails with a missing-info exception and turns any other outcome into null. refresh
 * converts a null from either helper into MissingSubscriptionInfoException. The three caught
 * exception types become Resource.error, and a full result becomes Resource.success.
 */
package com.garritix.android.domain.user

import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.domain.subscription.MissingSubscriptionInfoException
import com.garritix.android.domain.subscription.MissingSubscriptionPlanInfoException
import com.garritix.android.helper.getUserId
import com.garritix.android.model.user.RefreshUserResource
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.failed
import com.garritix.android.repository.core.succeeded
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.model.subscription.UserSubscription
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import timber.log.Timber

/**
 * Helper class for refreshing the User data
 *
 * Things to refresh:
 *  User
 *  Subscription
 *  Plan
 *
 */
class RefreshUserAndPlanUseCase @Inject constructor(
    private val cacheProvider: CacheProvider,
    private val fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
    private val fetchAndSaveUserSubscriptionUseCase: FetchAndSaveUserSubscriptionUseCase,
    private val networkInfoProvider: NetworkInfoProvider,
    private val getUserUseCase: GetUserUseCase,
) {
    /**
     * Exceptions other than the three caught types propagate out of coroutineScope to the caller.
     */
    suspend fun refresh(): Resource<RefreshUserResource> {
        return coroutineScope {
            try {
                val userId = cacheProvider.getUserId()

                // The flag is passed to getUserUseCase to choose whether the user is fetched from
                // the network.
                val shouldFetchFromService = networkInfoProvider.shouldFetchFromService()

                // fetch the user
                val userDeferred = getUserUseCase.execute(fetchFromNetwork = shouldFetchFromService)

                // A null user ends the refresh here, before either subscription fetch is started.
                val user = userDeferred.value ?: throw UserNotFoundException()

                // Start subscription fetch and plan fetch at the same time, wait for both to complete
                val subscriptionDeferred = async {
                    getSubscription(userId)
                }

                val planDeferred = async {
                    getPlan(userId)
                }

                // Wait for both to finish, throw if null
                val subscription = subscriptionDeferred.await() ?: throw MissingSubscriptionInfoException()
                // A missing plan is reported with the same exception type as a missing
                // subscription, so both cases end in the same catch branch and log message.
                val plan = planDeferred.await() ?: throw MissingSubscriptionInfoException()

                Resource.success(
                    RefreshUserResource(
                        userEntity = user,
                        userSubscription = subscription,
                        subscriptionPlan = plan
                    )
                )
            } catch (e: HttpException) {
                // An HttpException reaching here comes from code outside the two helpers, since
                // they catch every Exception themselves.
                Timber.e(e, "RefreshUserAndPlanUseCase")
                Resource.error(e)
            } catch (e: MissingSubscriptionInfoException) {
                // The user id is read from the cache again, only for this log message.
                Timber.e("Error getting subscription for user: ${cacheProvider.getUserId()}")
                Resource.error(e)
            } catch (e: UserNotFoundException) {
                Timber.e("Error getting user: ${cacheProvider.getUserId()}")
                Resource.error(e)
            }
        }
    }

    internal suspend fun getPlan(userId: Int): SubscriptionPlan? {
        try {
            val planResult = fetchAndSaveSubscriptionPlanUseCase.execute()

            // A success with a null value falls through to the final else, the same as any failure
            // other than missing plan info.
            return if (planResult.succeeded() && planResult.value != null) {
                planResult.value
            } else if (planResult.failed() && planResult.error is MissingSubscriptionPlanInfoException) {
                // Plan info is missing, fall back to a default subscription plan
                SubscriptionPlan.getDefaultPlan(userId)
            } else {
                // This throw is caught by the catch just below, so this path returns null.
                throw MissingSubscriptionInfoException()
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Follows the same steps as getPlan but returns a Result. A successful fetch is returned
     * unchanged, and a MissingSubscriptionInfoException failure becomes a success holding the
     * default subscription for userId.
     */
    private suspend fun getSubscription(userId: Int): Result<UserSubscription>? {
        try {
            val userSubscriptionResult = fetchAndSaveUserSubscriptionUseCase.getUserSubscription()

            if (userSubscriptionResult.isSuccess && userSubscriptionResult.getOrNull() != null) {
                return userSubscriptionResult
            } else if (userSubscriptionResult.isFailure && userSubscriptionResult.exceptionOrNull() is MissingSubscriptionInfoException) {
                // Subscription info is missing, fall back to a default user subscription
                return Result.success(UserSubscription.getDefaultUserSubscription(userId))
            } else {
                // The enclosing catch handles this throw, so the caller receives null.
                throw MissingSubscriptionInfoException()
            }
        } catch (e: Exception) {
            return null
        }
    }
}
