/*
 * Loads the current user as a Resource, either refreshing it from the network profile or reading
 * the locally stored user. A fetched profile is saved before it is returned, and a missing profile
 * falls back to the local copy. Thrown errors are logged and returned as error resources.
 */
package com.garritix.android.domain.user

import com.garritix.android.domain.map.exception.MissingUserInfoException
import com.garritix.android.model.user.UserNotFoundException
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.core.Resource
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.model.UserEntity
import com.garritix.datastore.datasources.UserPreferencesDataSource
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class GetUserUseCase(
    private val userProvider: UserProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val networkInfoProvider: NetworkInfoProvider
) {
    suspend fun execute(fetchFromNetwork: Boolean = false): Resource<UserEntity> {
        return try {
            if (fetchFromNetwork && networkInfoProvider.isOnline().value) {
                userProvider.getProfile()?.let {
                    userProvider.save(it)
                    Resource.success(it)
                } ?: returnLocalUser()
            } else {
                returnLocalUser()
            }
        } catch (exception: Throwable) {
            Timber.e(exception)
            Resource.error(exception)
        }
    }

    @Throws(UserNotFoundException::class)
    private suspend fun returnLocalUser(): Resource<UserEntity> {
        // A missing or zero stored ID means no user, returned as an error resource without
        // throwing.
        val userId = userPreferencesDataSource.getUserId().firstOrNull() ?: 0
        return if (userId == 0) {
            Resource.error(MissingUserInfoException())
        } else {
            // A missing row throws, and execute's catch turns it into an error resource.
            Resource.success(userProvider.fetchFromDb(userId) ?: throw UserNotFoundException())
        }
    }
}
