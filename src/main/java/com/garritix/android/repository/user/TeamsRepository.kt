/*
 * Serves the current user's teams from the remote service when the network provider allows
 * fetching, and otherwise from the local DAO. Fetched teams are converted and inserted one at a
 * time, and the converted list is returned directly instead of being re-read. Every public call
 * runs on the IO dispatcher. An empty local store surfaces as UserTeamsNotFoundException rather
 * than as an empty list.
 */
package com.garritix.android.repository.user

import com.garritix.android.db.daos.TeamsDao
import com.garritix.android.model.user.Team
import com.garritix.android.model.user.UserTeamsNotFoundException
import com.garritix.android.service.TeamsService
import com.garritix.android.service.response.teams.UserTeamsDTO
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import kotlinx.coroutines.withContext

class TeamsRepository(
    private val networkInfoProvider: NetworkInfoProvider,
    private val teamsDao: TeamsDao,
    private val teamsService: TeamsService,
    private val dispatcherProvider: DispatcherProvider,
) : TeamsProvider {

    override suspend fun fetchCurrentUserTeams(): List<Team> = withContext(dispatcherProvider.io) {
        // When fetching is not allowed, stored teams are returned, which throws if none are
        // stored.
        if (networkInfoProvider.shouldFetchFromService().not()) {
            return@withContext getLocalTeams()
        }

        val teamsDTO = teamsService.getUserTeams()
        // A null or empty remote list leaves the store untouched and falls back to the stored
        // teams.
        if (teamsDTO.teams.isNullOrEmpty().not()) {
            return@withContext saveAndRetrieveTeams(teamsDTO.teams)
        } else {
            return@withContext getLocalTeams()
        }
    }

    override suspend fun getLocalTeams(): List<Team> = withContext(dispatcherProvider.io) {
        val teams = teamsDao.getAll()
        if (teams.isEmpty()) throw UserTeamsNotFoundException()
        return@withContext teams
    }

    override suspend fun removeAll() {
        withContext(dispatcherProvider.io) { teamsDao.removeAll() }
    }

    /**
     * Runs in the caller's IO context and inserts teams in list order. The result holds only the
     * fetched teams, never older stored ones.
     */
    private suspend fun saveAndRetrieveTeams(teamsDTO: List<UserTeamsDTO.TeamDTO>):
            List<Team> {
        return teamsDTO.map { teamDTO ->
            val team = teamDTO.toTeam()
            teamsDao.insert(team)
            team
        }
    }
}
