/*
 * Single Retrofit endpoint that GETs teams.json and decodes the reply into a UserTeamsDTO.
 */
package com.garritix.android.service

import com.garritix.android.service.response.teams.UserTeamsDTO
import retrofit2.http.GET

interface TeamsService {

    @GET(USER_TEAMS)
    suspend fun getUserTeams(): UserTeamsDTO

    companion object {
        private const val USER_TEAMS = "teams.json"
    }
}
