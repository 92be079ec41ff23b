/*
 * Registers an account from the given credentials, the advertising id and the device id. It then
 * saves the returned auth data, records the device id for the new user id, and sends sign-up
 * analytics and segment events. Any throwable is logged and returned as an error Resource. Steps
 * after a failure are skipped, but earlier ones, such as the remote sign-up, are not undone.
 */
package com.garritix.android.domain.auth

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.subscription.MissingSubscriptionInfoException
import com.garritix.android.domain.user.GetAdvertisingIdUseCase
import com.garritix.android.provider.SegmentProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.database.model.UserEntity
import timber.log.Timber

class SignUpUseCase(
    private val getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
    private val userProvider: UserProvider,
    private val segmentProvider: SegmentProvider,
    private val deviceId: String,
    private val saveAuthUserDataUseCase: SaveAuthUserDataUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val setDeviceId: SetDeviceIdUseCase
) {
    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Resource<UserEntity> =
        try {
            val adId = getAdvertisingIdUseCase.getAdId()
            val userEntity =
                userProvider.signUp(firstName, lastName, email, password, adId, deviceId)
                    ?: throw Error(ERROR_MESSAGE)

            val result = saveAuthUserDataUseCase.execute(userEntity = userEntity)
            // A failed save is reported as MissingSubscriptionInfoException, so the cause held in
            // result is not passed on.
            if (result.isFailure) {
                throw MissingSubscriptionInfoException()
            }

            setDeviceId(userId = userEntity.id)
            sendAnalyticsEventUseCase.invoke(
                analyticsEvent = AnalyticsEvent.AccountSignUpSubmitted(
                    loginType = "credential_entry"
                )
            )
            segmentProvider.recordUserEvent(userEntity)
            Resource.success(userEntity)
        } catch (throwable: Throwable) {
            Timber.w(throwable)
            Resource.error(throwable)
        }

    companion object {
        private const val ERROR_MESSAGE = "There was an error signing up"
    }
}
