/*
 * Shows the user's teams in a list and, once a tapped team's selection succeeds, marks that row
 * and navigates back up. On view creation the fragment sets up the toolbar and list, subscribes to
 * two view-model streams and then requests the teams. The teams stream fills the adapter. Tapping
 * a row starts the view model's selection call, whose stream drives a spinner, the row marking and
 * navigation. A failure on either stream hides the spinner and shows a message. Every view access
 * goes through the nullable binding, so it does nothing while no view exists.
 */
package com.garritix.android.ui.profile.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritix.android.R
import com.garritix.android.databinding.FragmentTeamChooserBinding
import com.garritix.android.helper.addItemDecorationWithoutLastItem
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.observe
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.helper.visibleIf
import com.garritix.android.model.user.Team
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.common.SingleItemAdapter
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.network.service.connectivity.NoConnectivityException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamChooserFragment : Hilt_TeamChooserFragment() {

    private val binding: FragmentTeamChooserBinding? by FragmentViewBindingDelegateNullable(
        FragmentTeamChooserBinding::class.java,
        this
    )

    /**
     * Built on first access; if context is null then, lazy caches that null and the adapter stays
     * null for this instance.
     */
    private val teamsAdapter: SingleItemAdapter<TeamSelectionItem, TeamItemViewHolder>? by lazy {
        context?.let {
            SingleItemAdapter(it, R.layout.view_team_selection_item, ::createHolder)
        }
    }
    private val viewModel: TeamChooserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTeamChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        setupToolbar()
        initView()
        observe(viewModel.teamSelectionEvent, ::onTeamSelectionEvent)
        observe(viewModel.userTeams, ::onUserTeamsFetched)
        viewModel.getTeams()
    }

    private fun onTeamSelectionEvent(
        state: Resource<Team>?
    ) {
        state?.let {
            when (state.status) {
                ResourceStatus.LOADING -> {
                    // LOADING carries the team being chosen, so its name can appear on the spinner
                    // while the list is hidden and locked.
                    showSpinner(show = true, teamName = state.value?.teamName)
                }
                ResourceStatus.SUCCESS -> {
                    state.value?.let { item ->
                        setSelectedItem(selectedTeam = item)
                        findNavController().navigateUp()
                    }
                }
                ResourceStatus.ERROR -> {
                    showErrorStatus(state.error)
                }
            }
        }
    }

    /**
     * Each row's flag is set by equality with selectedTeam, so at most the matching rows are
     * selected. For rows A, B, C and selected B, the flags become false, true, false, with three
     * notifyItemChanged calls. If nothing matches, every row is cleared.
     */
    private fun setSelectedItem(selectedTeam: Team) {
        teamsAdapter?.items?.let { items ->
            items.forEachIndexed { index, item ->
                item.isSelected =
                    item.team == selectedTeam
                teamsAdapter?.notifyItemChanged(index)
            }
        }
    }

    private fun onUserTeamsFetched(state: Resource<out List<TeamSelectionItem>>?) {
        state?.let {
            when (state.status) {
                // No spinner is shown while the list loads; only the selection flow uses it.
                ResourceStatus.LOADING -> Unit
                ResourceStatus.SUCCESS -> {
                    setTeamsList(state.value)
                }
                ResourceStatus.ERROR -> {
                    showErrorStatus(state.error)
                }
            }
        }
    }

    /**
     * show=true makes the spinner visible and hides and locks the list, and false reverses this. A
     * null teamName leaves the previous label text in place.
     */
    private fun showSpinner(show: Boolean, teamName: String? = null) {
        binding?.run {
            teamName?.let {
                progressBarTeamChooser.textSelectedTeam.text = teamName
            }
            progressBarTeamChooser.root.visibleIf { show }
            teamChooserRecycler.visibleIf { show.not() }
            teamChooserRecycler.areInteractionsEnabled = show.not()
        }
    }

    private fun showErrorStatus(error: Throwable?) {
        showSpinner(false)

        // Only a NoConnectivityException gets the connect-to-internet message; any other error,
        // including null, gets the generic one.
        if (error is NoConnectivityException) {
            showErrorMessage(R.string.connect_to_internet)
        } else {
            showErrorMessage(R.string.error_fetching_account_info)
        }
    }

    /**
     * A null list keeps whatever items the adapter already had, but the spinner is still hidden.
     */
    private fun setTeamsList(teams: List<TeamSelectionItem>?) {
        showSpinner(false)

        teams?.let {
            teamsAdapter?.items = it
        }
    }

    private fun setupToolbar() {
        // Without an AppCompat host the toolbar is left unconfigured.
        val activity = compatActivity ?: return
        binding?.apply {
            activity.setSupportActionBar(teamsChooserToolbar.centeredToolbar)
            teamsChooserToolbar.title.text = activity.getString(R.string.choose_account)
            teamsChooserToolbar.centeredToolbar.setNavigationOnClickListener(
                View.OnClickListener
            { activity.onBackPressed() })
            activity.supportActionBar?.apply {
                // The action bar title is cleared so that only the centered title text view shows
                // the heading.
                title = null
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    private fun initView() {
        binding?.teamChooserRecycler?.apply {
            adapter = teamsAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecorationWithoutLastItem(
                R.drawable.divider_teams
            )
        }
    }

    /**
     * Interactions come back on as soon as onTeamSelected returns, so any longer lock comes from
     * showSpinner handling the LOADING state.
     */
    private fun createHolder(view: View): TeamItemViewHolder {
        return TeamItemViewHolder(
            view
        ) { team ->
            // Block further taps while the selection request is dispatched
            binding?.teamChooserRecycler?.apply {
                areInteractionsEnabled = false
                onTeamSelected(team)
                areInteractionsEnabled = true
            }
        }
    }

    private fun onTeamSelected(team: Team) {
        viewModel.selectTeamFetchSubscriptionAndPlan(team)
    }
}
