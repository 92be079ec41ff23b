/*
 * Bottom sheet that lists the teams passed in its arguments and reports a tapped team through a
 * callback. Its view binding is inflated once and added into the base sheet's content container by
 * inflateContent. Then onBottomSheetCreated builds the list, wrapping each team in an unselected
 * item for the adapter, whose holders come from createHolder. The host must put the team list
 * under KEY_TEAMS_LIST and set onTeamSelected on the instance it shows.
 */
package com.garritix.android.ui.login

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritix.android.R
import com.garritix.android.databinding.FragmentLoginTeamsBottomSheetBinding
import com.garritix.android.helper.addItemDecorationWithoutLastItem
import com.garritix.android.model.user.Team
import com.garritix.android.ui.common.SingleItemAdapter
import com.garritix.android.ui.components.dialog.BaseBottomSheetFragment
import com.garritix.android.ui.profile.teams.TeamItemViewHolder
import com.garritix.android.ui.profile.teams.TeamSelectionItem

class TeamsBottomSheetFragment : BaseBottomSheetFragment() {

    private val binding by lazy {
        FragmentLoginTeamsBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * Plain property, not kept in arguments; while it is null, taps do nothing.
     */
    var onTeamSelected: ((Team) -> Unit)? = null

    companion object {
        const val TEAMS_BOTTOM_SHEET_TAG = "teams_bottom_sheet_tag"
        const val KEY_TEAMS_LIST = "key_teams_list"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_States)
    }

    override fun inflateContent() {
        baseBinding.bottomSheetContent.addView(binding.root)
    }

    override fun onBottomSheetCreated() {
        initView()
    }

    //region Init
    private val teamsAdapter: SingleItemAdapter<TeamSelectionItem, TeamItemViewHolder>? by lazy {
        // Null when there is no context, in which case the list is left without an adapter.
        context?.let {
            SingleItemAdapter(
                context = it,
                layout = R.layout.view_team_selection_item,
                factory = ::createHolder
            )
        }
    }

    private fun initView() {
        val recyclerView = binding.teamsListRecycler

        // A missing or differently typed argument yields null, so no adapter is attached and the
        // list stays empty.
        val teams = arguments?.get(KEY_TEAMS_LIST) as? ArrayList<Team>

        teams?.let { teamsList ->
            val selectionItems = teamsList.map {
                TeamSelectionItem(
                    team = it,
                    isSelected = false
                )
            }
            teamsAdapter?.items = selectionItems
            recyclerView.adapter = teamsAdapter
        }

        // The layout manager, fixed size and dividers are applied even when no teams were passed.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecorationWithoutLastItem(
            dividerResId = R.drawable.divider_teams
        )
    }

    /**
     * Interactions on the recycler are switched off while the callback runs and switched back on
     * once it returns.
     */
    internal fun createHolder(view: View): TeamItemViewHolder =
        TeamItemViewHolder(
            holderView = view,
            onClick = {
                binding.teamsListRecycler.areInteractionsEnabled = false
                onTeamSelected?.invoke(it)
                binding.teamsListRecycler.areInteractionsEnabled = true
            }
        )

    //endregion
}
