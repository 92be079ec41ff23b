/*
 * Pairs a team with whether it is the current team in the chooser list.
 */
package com.garritix.android.ui.profile.teams

import com.garritix.android.model.user.Team

data class TeamSelectionItem(
    val team: Team,
    var isSelected: Boolean = false,
)
