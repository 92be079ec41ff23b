/*
 * Loads the user's teams and publishes them as a resource list in which the team matching the
 * current team id is flagged as selected. It also switches the current team and reports the
 * outcome through a separate LiveData event. Both flows set a loading state on the calling thread,
 * then do their work on the IO dispatcher and post the final state. Before a team switch it
 * snapshots the current team id, name, local subscription and plan, so that a failed switch can
 * write them back.
 */
package com.garritix.android.ui.profile.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.dashboard.GetDashboardItemsUseCase
import com.garritix.android.domain.subscription.ChangingTeamException
import com.garritix.android.domain.subscription.GetLocalSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.GetLocalUserSubscriptionUseCase
import com.garritix.android.domain.subscription.GetUserTeamsUseCase
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase
import com.garritix.android.domain.subscription.SaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.SaveUserSubscriptionUseCase
import com.garritix.android.model.user.Team
import com.garritix.android.model.user.UserTeamsNotFoundException
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.service.connectivity.NoConnectivityException
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TeamChooserViewModel @Inject constructor(
    private val cacheProvider: CacheProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val getUserTeamsUseCase: GetUserTeamsUseCase,
    private val getLocalUserSubscriptionUseCase: GetLocalUserSubscriptionUseCase,
    private val getLocalSubscriptionPlanUseCase: GetLocalSubscriptionPlanUseCase,
    private val manageCurrentTeamUseCase: ManageCurrentTeamUseCase,
    private val saveSubscriptionPlanUseCase: SaveSubscriptionPlanUseCase,
    private val saveUserSubscriptionUseCase: SaveUserSubscriptionUseCase,
    private val getDashboardItemsUseCase: GetDashboardItemsUseCase,
    private val networkInfoProvider: NetworkInfoProvider
) : BaseViewModel() {

    private var _teamSelectionEvent: MutableLiveData<Resource<Team>> = MutableLiveData()
    val teamSelectionEvent: LiveData<Resource<Team>>
        get() = _teamSelectionEvent

    private var _userTeams: MutableLiveData<Resource<List<TeamSelectionItem>>> = MutableLiveData()

    val userTeams: LiveData<Resource<List<TeamSelectionItem>>>
        get() = _userTeams

    fun getTeams() {
        // setValue runs synchronously on the caller's thread, so observers see loading at once;
        // results from the IO coroutine must use postValue instead.
        _userTeams.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            val result = getUserTeamsUseCase.fetchTeams()
            // Read after the fetch, so flags reflect the current team id at that moment; for
            // example, with current id 7 and teams 3 and 7, only team 7 gets isSelected = true.
            val currentTeamId = getCurrentSelectedTeamId()
            // A null value from the fetch yields a null list, which falls through to the elvis
            // branch and becomes an error.
            val teamSelectionItems = result.value?.map { team ->
                TeamSelectionItem(team, team.teamId == currentTeamId)
            }
            _userTeams.postValue(
                teamSelectionItems?.let {
                    // An empty list is also reported as UserTeamsNotFoundException, so success
                    // always carries at least one team.
                    if (it.isNotEmpty()) {
                        Resource.success(teamSelectionItems)
                    } else {
                        Resource.error(UserTeamsNotFoundException())
                    }
                } ?: Resource.error(UserTeamsNotFoundException())
            )
        }
    }

    fun selectTeamFetchSubscriptionAndPlan(team: Team) {
        // The loading state carries the requested team so observers can tell which switch is
        // pending.
        _teamSelectionEvent.value = Resource(ResourceStatus.LOADING, team)
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // Offline is turned into an exception before anything is read or changed; the
                // catch block below posts it as an error.
                if (!networkInfoProvider.isOnline().value) {
                    throw NoConnectivityException("")
                }
                // These snapshots must be taken before changeTeamAndUpdateSubscription, because
                // the rollback below writes them back.
                val currentTeamId = manageCurrentTeamUseCase.getCurrentTeamId()
                val currentTeamName =  manageCurrentTeamUseCase.getCurrentTeamName()
                val getLocalUserSubscriptionResult =
                    getLocalUserSubscriptionUseCase.getLocalUserSubscription()

                val getLocalSubscriptionResult = getLocalSubscriptionPlanUseCase.execute()

                val changeTeamResult =
                    manageCurrentTeamUseCase.changeTeamAndUpdateSubscription(team)

                if (changeTeamResult.succeeded()) {
                    // On success the forced-switch flag is cleared and remote dashboard items are
                    // requested before success is posted.
                    cacheProvider.save(CacheKeys.FORCE_TEAM_SWITCH, false)
                    getDashboardItemsUseCase.getRemoteDashboardItems()
                    _teamSelectionEvent.postValue(Resource.success(team))
                } else {
                    // Restores the previous team id and name after the switch did not succeed.
                    manageCurrentTeamUseCase.setCurrentTeamId(currentTeamId)
                    manageCurrentTeamUseCase.setCurrentTeamName(currentTeamName)
                    // Local data is written back only if reading it succeeded and returned a
                    // non-null value; otherwise that part is skipped.
                    if (getLocalUserSubscriptionResult.succeeded()) {
                        getLocalUserSubscriptionResult.value?.let { localUserSubscription ->
                            saveUserSubscriptionUseCase.saveUserSubscription(localUserSubscription)
                        }
                    }
                    if (getLocalSubscriptionResult.succeeded()) {
                        getLocalSubscriptionResult.value?.let { localSubscription ->
                            saveSubscriptionPlanUseCase.saveSubscriptionPlan(localSubscription)
                        }
                    }
                    _teamSelectionEvent.postValue(Resource.error(ChangingTeamException()))
                }
            } catch (ex: Exception) {
                // Any exception in the block, including the connectivity one, is logged and posted
                // as the event's error.
                Timber.e(ex)
                _teamSelectionEvent.postValue(Resource.error(ex))
            }
        }
    }

    /**
     * Used by getTeams to decide which list item is marked as selected.
     */
    private fun getCurrentSelectedTeamId(): Long {
        return manageCurrentTeamUseCase.getCurrentTeamId()
    }
}
