/*
 * Signs a user in with email and password and prepares their session by sending the advertising id
 * and the injected device id with the credentials, then saving the returned user's auth data,
 * setting the device id and refreshing feature flags. It then loads the user's subscription and
 * subscription plan in parallel and sends a login analytics event built from the subscription.
 * Every failure is logged and returned as an error resource, and missing subscription data also
 * signs the user out.
 */
package com.garritix.android.domain.auth

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.MissingSubscriptionInfoException
import com.garritix.android.domain.subscription.MissingSubscriptionPlanInfoException
import com.garritix.android.domain.user.GetAdvertisingIdUseCase
import com.garritix.android.provider.PlanProvider
import com.garritix.android.provider.UserProvider
import com.garritix.common.models.CommonResource
import com.garritix.database.model.UserEntity
import com.garritix.model.subscription.UserSubscription
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

@Singleton
class SignInUseCase @Inject constructor(
    private val signOutUseCase: SignOutUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
    private val setDeviceId: SetDeviceIdUseCase,
    private val getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val planRepository: PlanProvider,
    private val userRepository: UserProvider,
    private val saveAuthUserDataUseCase: SaveAuthUserDataUseCase,
    @Named("DEVICE_ID") private val deviceId: String
) {

    suspend fun signIn(email: String, password: String): CommonResource<UserEntity> =
        supervisorScope {
            try {
                val adId = getAdvertisingIdUseCase.getAdId()

                // A null user becomes a plain Error, which returns an error result without signing
                // out.
                val userEntity = userRepository
                    .signIn(email, password, adId, deviceId)
                    ?: throw Error(ERROR_MESSAGE)

                // A failed save is reported as missing subscription info, so the catch block signs
                // the user out.
                if (saveAuthUserDataUseCase.execute(userEntity).isFailure) {
                    throw MissingSubscriptionInfoException()
                }

                setDeviceId(userEntity.id)

                // Update and get new feature flags for user
                featureFlagUseCase.updateFeatureFlagContext()

                // Load plan information needed to determine features
                val userSubscription = async {
                    planRepository
                        .fetchAndSaveUserSubscription(userEntity.id)
                        .let { it ?: throw MissingSubscriptionInfoException() }
                }

                val subscriptionPlan = async {
                    fetchAndSaveSubscriptionPlanUseCase
                        .execute(userEntity.id)
                        .value
                        .let { it ?: throw MissingSubscriptionInfoException() }
                }

                // Waits for both loads before the event is sent, and rethrows the first failure of
                // either.
                awaitAll(userSubscription, subscriptionPlan)

                sendSignInEvent(
                    userSubscription = userSubscription.await()
                )

                CommonResource.Success(userEntity)

            } catch (error: Throwable) {
                // Only these two exception types trigger sign-out; any other error, such as a null
                // user, just returns the error.
                if (
                    error is MissingSubscriptionInfoException ||
                    error is MissingSubscriptionPlanInfoException
                ) {
                    signOutUseCase.signOut()
                }
                Timber.w(error)
                CommonResource.Error(error)
            }
        }

    private fun sendSignInEvent(userSubscription: UserSubscription) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent.AccountUserLoggedIn(
                "credential_entry",
                userSubscription.planInfoCode.orEmpty(),
                userSubscription.status.orEmpty()
            )
        )
    }

    companion object {
        private const val ERROR_MESSAGE = "No user information received"
    }
}
