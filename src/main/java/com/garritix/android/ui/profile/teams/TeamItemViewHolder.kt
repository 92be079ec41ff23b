/*
 * Binds one TeamSelectionItem into a list row, choosing the icon from the team id and setting the
 * name and radio state. A row click passes the bound team to the onClick callback.
 */
package com.garritix.android.ui.profile.teams

import android.view.View
import com.garritix.android.R
import com.garritix.android.databinding.ViewTeamSelectionItemBinding
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.model.user.Team
import com.garritix.android.ui.common.BindingViewHolder

class TeamItemViewHolder(
    holderView: View,
    val onClick: (Team) -> Unit,
) : BindingViewHolder<TeamSelectionItem>(holderView) {

    override fun bind(item: TeamSelectionItem) {

        // The click listener is reset on every bind, so a recycled row always reports the team it
        // currently shows.
        ViewTeamSelectionItemBinding.bind(itemView).apply {
            // Team id 0 is the personal account
            root.context?.getCompatDrawable(
                if (item.team.teamId ==
                    0L
                ) {
                    R.drawable.ic_personal_account
                } else {
                    R.drawable.ic_team_account
                },
            )?.let { drawable -> imageTeam.setImageDrawable(drawable) }
            textTeamName.text = item.team.teamName
            teamSelectionRadioButton.isChecked = item.isSelected
            root.setOnClickListener {
                onClick.invoke(item.team)
            }
        }
    }
}
