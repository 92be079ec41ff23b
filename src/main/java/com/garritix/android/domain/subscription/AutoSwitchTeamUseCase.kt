/*
 * When the force-switch flag is not false and no current team is stored, saves the first team with
 * a non-zero id as the current team, clears the flag and returns that team. Otherwise it returns
 * success with null.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.helper.getCurrentTeamId
import com.garritix.android.helper.setCurrentTeamId
import com.garritix.android.helper.setCurrentTeamName
import com.garritix.android.model.user.Team
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.repository.core.Resource
import timber.log.Timber

class AutoSwitchTeamUseCase(
    private val cacheProvider: CacheProvider
) {

    fun execute(teams: List<Team>): Resource<Team?> =
        try {
            // A missing flag counts as forcing a switch. The elvis binds before ==, so a null team
            // id compares as 0.
            if(cacheProvider.get(CacheKeys.FORCE_TEAM_SWITCH, Boolean::class.java) != false && cacheProvider.getCurrentTeamId() ?: 0L == 0L) {
                teams.firstOrNull { it.teamId != 0L }?.let { nonZeroTeam ->
                    cacheProvider.setCurrentTeamId(nonZeroTeam.teamId)
                    cacheProvider.setCurrentTeamName(nonZeroTeam.teamName)
                    // Clearing the flag stops later calls from switching again, even after the
                    // current team id is reset to 0.
                    cacheProvider.save(CacheKeys.FORCE_TEAM_SWITCH, false)
                    Resource.success(nonZeroTeam)
                } ?: Resource.success(null)
            }
            else{
                Resource.success(null)
            }
        } catch (throwable: Exception) {
            Timber.e(throwable)
            // Exceptions come back as an error Resource instead of being thrown.
            Resource.error(throwable)
        }
}
