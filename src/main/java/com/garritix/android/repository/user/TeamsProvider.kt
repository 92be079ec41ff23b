package com.garritix.android.repository.user

import com.garritix.android.model.user.Team

/** Functionality for retrieving Teams. */
interface TeamsProvider {

    /**
     * Fetch teams the current user belongs to.
     *
     * @return List of teams the user belongs to.
     * @throws UserTeamsNotFoundException When user has no teams.
     */
    suspend fun fetchCurrentUserTeams(): List<Team>

    /**
     * Fetches all locally stored teams.
     */
    suspend fun getLocalTeams(): List<Team>

    /**
     * Completely remove/reset the teams table.
     */
    suspend fun removeAll()
}
