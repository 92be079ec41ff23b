/*
 * Builds optional user context for remote feature flagging and passes it to the flag provider. It
 * builds the context from the stored user id, the local user record and that user's resolved
 * default state. Both public calls share one private builder, so either can pass null to the
 * provider.
 */
package com.garritix.android.domain.featureFlag

import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.provider.UserProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.featureflag.FeatureFlagUserData
import com.garritix.featureflag.provider.FeatureFlagProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class FeatureFlagUseCase @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val userProvider: UserProvider,
    private val getStateUseCase: GetStateUseCase,
    private val scope: CoroutineScope
) {
    /**
     * Starts remote flagging in the injected scope, building the user data first.
     */
    suspend fun startFeatureFlag() = featureFlagProvider.startRemoteFlagging(
        scope = scope,
        featureFlagUserData = maybeBuildFeatureFlagUserData()
    )

    /**
     * Only cancellation is caught and logged here, then rethrown; any other failure reaches the caller.
     */
    suspend fun updateFeatureFlagContext() = try {
        featureFlagProvider.updateFeatureFlagContext(maybeBuildFeatureFlagUserData())
    } catch (e: CancellationException) {
        Timber.e(e)
        throw e
    }

    private suspend fun maybeBuildFeatureFlagUserData(): FeatureFlagUserData? {
        // A missing stored id becomes 0, which counts as no user and yields null.
        val userId = userPreferencesDataSource.getUserId().firstOrNull() ?: 0
        if (userId != 0) {
            try {
                val userEntity = userProvider.fetchFromDb(userId) ?:
                    throw UserNotFoundException()
                val state = getStateUseCase.execute(userEntity.defaultState)
                // The default state falls back from the resolved state's name, to the raw stored
                // value, then to "Texas".
                return FeatureFlagUserData(
                    userId = userId,
                    firstName = userEntity.firstName.orEmpty(),
                    lastName = userEntity.lastName.orEmpty(),
                    email = userEntity.email.orEmpty(),
                    defaultState = state?.name ?: userEntity.defaultState ?: "Texas"
                )
            } catch (exception: UserNotFoundException) {
                // Only a missing user record is logged and swallowed, leading to the null return;
                // other exceptions from the lookups propagate.
                Timber.e(exception, this::class.java.simpleName)
            }
        }
        return null
    }

    companion object {
        private const val DEFAULT_STRING = ""
    }
}
