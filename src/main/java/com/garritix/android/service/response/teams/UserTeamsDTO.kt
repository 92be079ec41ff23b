/*
 * Holds a user's team list decoded by kotlinx.serialization, also Java-serializable, and turns
 * each entry into the app's Team model.
 */
package com.garritix.android.service.response.teams

import com.garritix.android.model.user.Team
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTeamsDTO(
    val teams: List<TeamDTO>?
): java.io.Serializable {
    @Serializable
    data class TeamDTO(
        @SerialName("team_id") val teamId: Long?,
        val role: String?,
        @SerialName("team_name") val teamName: String?
    ): java.io.Serializable {
        /**
         * Null fields fall back to 0 or an empty string, so a Team is always built.
         */
        fun toTeam(): Team {
            return Team(
                teamId = teamId ?: 0,
                role = role ?: "",
                teamName = teamName ?: ""
            )
        }
    }
}
