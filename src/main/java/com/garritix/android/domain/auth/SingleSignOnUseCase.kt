/*
 * Signs a user in through Google or Apple single sign-on and returns the outcome as a Resource.
 * invoke puts the clientId into either the token or the code slot and passes it to the user
 * provider along with the ad id and device id. It then saves the returned user entity and
 * branches. New users trigger a sign-up analytics event, while returning users start a background
 * job on the injected scope that fetches subscription data in parallel and then logs a login
 * event. Throwables raised inside invoke become an error Resource, but the background job runs
 * outside that handling.
 */
package com.garritix.android.domain.auth

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.MissingSubscriptionInfoException
import com.garritix.android.domain.user.GetAdvertisingIdUseCase
import com.garritix.android.model.user.SSOUser
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.model.user.WrongOAuthProviderException
import com.garritix.android.provider.PlanProvider
import com.garritix.android.provider.SegmentProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber

class SingleSignOnUseCase(
    private val scope: CoroutineScope,
    private val fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
    private val getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
    private val planProvider: PlanProvider,
    private val userProvider: UserProvider,
    private val segmentProvider: SegmentProvider,
    private val deviceId: String,
    private val saveAuthUserDataUseCase: SaveAuthUserDataUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) {

    suspend operator fun invoke(
        clientId: String,
        provider: String,
        displayName: String? = null
    ): Resource<SSOUser> {

        return try {
            // When the signing in with provider, the responses can either be "google" or "apple"
            // Depending on what is received the corresponding tokenType would be passed.
            val tokenTypes = when (provider) {
                // For "google" the clientId goes in as token with a null code, and "apple" is the
                // reverse; for example provider "apple" with clientId "x" gives token null and
                // code "x".
                GOOGLE_TYPE -> Pair(clientId, null)
                APPLE_TYPE -> Pair(null, clientId)
                else -> throw WrongOAuthProviderException()
            }

            val gToken = tokenTypes.first
            val aToken = tokenTypes.second

            val adId = getAdvertisingIdUseCase.getAdId()
            // A null user ends the sign-in with UserNotFoundException, which the catch below turns
            // into an error Resource.
            val user = userProvider.singleSignOn(
                token = gToken,
                code = aToken,
                provider = provider,
                adId = adId,
                deviceId = deviceId,
                displayName = displayName
            ) ?: throw UserNotFoundException()
            val saveUserDataResponse = saveAuthUserDataUseCase.execute(user.userEntity)

            // If saving the user data fails, the whole sign-in fails
            if (saveUserDataResponse.isFailure) {
                // The caller receives MissingSubscriptionInfoException here, not the underlying
                // save failure.
                throw MissingSubscriptionInfoException()
            }

            if (user.isNew) {
                sendAnalyticsEventUseCase(
                    analyticsEvent = AnalyticsEvent.AccountSignUpSubmitted(loginType = getSSOType(provider))
                )
            } else {
                // This does not wait, so invoke can return success before the subscription fetches
                // finish or even if they fail.
                signInActions(
                    userId = user.userEntity.id,
                    provider = provider
                )
            }
            // Runs for both new and returning users, after the analytics branch.
            segmentProvider.recordUserEvent(user.userEntity)
            Resource.success(user)
        } catch (e: Throwable) {
            // Catches every Throwable from the steps above, including an unknown provider, and
            // reports it as Resource.error.
            Timber.e(e)
            Resource.error(e)
        }
    }

    private fun signInActions(
        userId: Int,
        provider: String
    ) {
        // Runs on the injected scope after signInActions returns, so exceptions thrown in this
        // block never reach invoke's catch.
        scope.launch {
            val subscriptionPlanDeferred = async {
                planProvider.fetchAndSaveUserSubscription(
                    userId = userId
                ) ?: throw MissingSubscriptionInfoException()
            }
            val testByPlanDeferred = async {
                fetchAndSaveSubscriptionPlanUseCase.execute(
                    userId = userId
                ).value ?: throw MissingSubscriptionInfoException()
            }

            // awaitAll throws if either fetch fails, so the login event is sent only when both
            // return non-null.
            awaitAll(subscriptionPlanDeferred, testByPlanDeferred)

            // Both deferreds have already completed, so this await returns immediately.
            val subscriptionPlan = subscriptionPlanDeferred.await()

            sendAnalyticsEventUseCase(
                analyticsEvent = AnalyticsEvent.AccountUserLoggedIn(
                    loginType = getSSOType(provider),
                    planSelected = subscriptionPlan.planInfoCode.orEmpty(),
                    subscriptionStatus = subscriptionPlan.status.orEmpty()
                )
            )
        }
    }

    /**
     * Any provider other than "apple" maps to sso_google, but invoke has already rejected values
     * other than the two known ones.
     */
    private fun getSSOType(provider: String) =
        if (provider == APPLE_TYPE) TYPE_SSO_APPLE else TYPE_SSO_GOOGLE

    private companion object {
        const val GOOGLE_TYPE: String = "google"
        const val APPLE_TYPE: String = "apple"

        const val TYPE_SSO_APPLE = "sso_apple"
        const val TYPE_SSO_GOOGLE = "sso_google"
    }
}
