/*
 * Team membership record; the companion builds a personal-team default with id 0 and role admin.
 */
package com.garritix.android.model.user

class Team(
    val teamId: Long,
    val role: String,
    val teamName: String
) {
    companion object {
        fun getDefaultPersonalTeam() = Team(0, "admin", "")
    }
}
