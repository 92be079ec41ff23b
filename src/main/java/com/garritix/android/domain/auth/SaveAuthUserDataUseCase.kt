/*
 * Stores a freshly authenticated user. It saves the entity, sends a log-in analytics event, caches
 * the email, id and token, sets the home map, reloads the user flow and saves the id to
 * preferences. The steps run in that order. An IOException skips the remaining steps and returns
 * Result.failure, while other exceptions propagate.
 */
package com.garritix.android.domain.auth

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.helper.setHomeMapId
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.database.model.UserEntity
import com.garritix.datastore.datasources.UserPreferencesDataSource
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SaveAuthUserDataUseCase @Inject constructor(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val cacheProvider: CacheProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val userProvider: UserProvider
) {

    suspend fun execute(userEntity: UserEntity): Result<Unit> {
        return try {
            userProvider.save(userEntity)
            analyticsEventRouterClient.sendEvent(
                AnalyticsEvent.LogIn(
                    email = userEntity.email.orEmpty()
                )
            )
            // A null email or token is cached as an empty string, so these cache entries are never
            // null; the id is cached as is.
            cacheProvider.save(CacheKeys.USER_EMAIL, userEntity.email.orEmpty())
            cacheProvider.save(CacheKeys.USER_ID, userEntity.id)
            cacheProvider.save(CacheKeys.AUTH_TOKEN, userEntity.authenticationToken.orEmpty())
            // A null liteMapId is passed as 0, so this call is made on every login, not only when
            // a map id exists.
            cacheProvider.setHomeMapId(userEntity.liteMapId ?: 0)
            // Runs after the save above, so the reloaded flow reads the newly saved user.
            userProvider.reloadUserFlow()
            userPreferencesDataSource.setUserId(id = userEntity.id)
            Result.success(Unit)
        } catch (exception: IOException) {
            Timber.e(exception)
            Result.failure(exception)
        }
    }
}
