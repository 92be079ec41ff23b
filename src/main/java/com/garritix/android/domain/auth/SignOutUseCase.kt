/*
 * Signs the current user out on the io dispatcher. It looks up the user row by the cached user id,
 * signs that user out through the provider, resets the analytics identity, refreshes the feature
 * flag context and clears user overlays. The result is success, or the caught exception wrapped as
 * an error. Whatever the outcome, it then wipes the local database, every cache entry not marked
 * permanent, user preferences and recent searches.
 */
package com.garritix.android.domain.auth

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.user.AnalyticsUserData
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase
import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.helper.getUserId
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.repository.core.Resource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.database.model.UserEntity
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class SignOutUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userProvider: UserProvider,
    private val cacheRepository: CacheProvider,
    private val cleanDatabaseInSignOutUseCase: CleanDatabaseInSignOutUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val userOverlaysManager: UserOverlaysManager,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val deleteAllRecentSearchResults: DeleteAllRecentSearchResultsUseCase
) {

    suspend fun signOut(): Resource<Boolean> = withContext(dispatcherProvider.io) {
        val resource = try {
            // A missing user row becomes UserNotFoundException, so the caller gets an error result
            // while the local cleanup below still runs.
            val userEntity = userProvider.fetchFromDb(cacheRepository.getUserId())
                ?: throw UserNotFoundException()
            userProvider.signOut(userEntity)
            // Runs only after the provider sign-out returns; if that call throws, the analytics
            // identity and overlays are left as they were.
            stopTrackingInfo(userEntity)
            featureFlagUseCase.updateFeatureFlagContext()
            userOverlaysManager.cleanUserOverlays()
            Resource.success(true)
        } catch (e: Exception) {
            Timber.w(e, ERROR_MESSAGE)
            Resource.error(e)
        }
        // Local data is cleared whether or not the sign-out itself succeeded
        cleanDatabaseInSignOutUseCase.execute()
        clearCache()
        userPreferencesDataSource.clearUserPreferences()
        deleteAllRecentSearchResults.execute()

        resource
    }

    /**
     * Walks every CacheKeys value and deletes each one unless isPermanentlyCached reports it as
     * kept, so permanent entries survive sign-out.
     */
    fun clearCache() {
        CacheKeys.values().forEach {
            if (!cacheRepository.isPermanentlyCached(it)) {
                cacheRepository.delete(it)
            }
        }
    }

    private fun stopTrackingInfo(userEntity: UserEntity) {
        // Sets the identity to ANONYMOUS before sending LogOut; a null email is sent as an empty
        // string.
        analyticsEventRouterClient.setUserData(AnalyticsUserData.ANONYMOUS)
        analyticsEventRouterClient.sendEvent(AnalyticsEvent.LogOut(userEntity.email ?: ""))
    }

    companion object {
        private const val ERROR_MESSAGE = "Error on log out"
    }
}
