/*
 * Deletes the user through the user provider and wraps the result in a Resource; any thrown error
 * is logged and returned as an error resource.
 */
package com.garritix.android.domain.user

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.database.model.UserEntity
import timber.log.Timber

class DeleteUserUseCase(
    private val userProvider: UserProvider,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) {
    suspend fun delete(password: String?): Resource<UserEntity> {
        return try {
            // Sent before deletion, so it is recorded even if deletion fails.
            sendAnalyticsEventUseCase(AnalyticsEvent.AccountDeleteSubmitted)
            val user = userProvider.deleteUser(password)
            Resource.success(user)
        } catch (exception: Throwable) {
            Timber.e(exception)
            Resource.error(exception)
        }
    }
}
