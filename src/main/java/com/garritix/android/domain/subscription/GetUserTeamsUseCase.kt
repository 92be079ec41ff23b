/*
 * Wraps the provider's remote and local team reads in Resource results, so exceptions are logged
 * and returned as error resources instead of thrown.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.model.user.Team
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.user.TeamsProvider
import timber.log.Timber

class GetUserTeamsUseCase(
    private val teamsProvider: TeamsProvider
) {
    suspend fun fetchTeams(): Resource<List<Team>> = try {
        Resource.success(teamsProvider.fetchCurrentUserTeams())
    } catch (cause: Exception) {
        Timber.e(cause)
        Resource.error(cause)
    }

    /**
     * Same handling as fetchTeams, but reads the provider's locally stored teams.
     */
    suspend fun getLocalTeams(): Resource<List<Team>> = try {
        Resource.success(teamsProvider.getLocalTeams())
    } catch (cause: Exception) {
        Timber.e(cause)
        Resource.error(cause)
    }
}
