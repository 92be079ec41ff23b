/*
 * Signs a user in and then walks them through picking a team, reporting each stage to the screen
 * as Resource events. The login event carries the fetched team list. The screen then hands a list
 * to team selection, which switches team and loads its subscription. Any failure in that switch
 * falls back to the default personal team. Dynamic-link results arrive on their own LiveData, and
 * the upgrade dialog flag lives in a StateFlow. Work runs on the io dispatcher inside
 * viewModelScope, so results are published with postValue.
 */
package com.garritix.android.ui.login

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.garritix.android.R
import com.garritix.android.domain.auth.SignInUseCase
import com.garritix.android.domain.subscription.AutoSwitchTeamUseCase
import com.garritix.android.domain.subscription.ChangingTeamException
import com.garritix.android.domain.subscription.GetUserTeamsUseCase
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase
import com.garritix.android.model.user.Team
import com.garritix.android.provider.SegmentProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.models.failed
import com.garritix.common.models.dataOrNull
import com.garritix.common.models.throwableOrNull
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.service.connectivity.NoConnectivityException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Exposes three one-way LiveData streams and one StateFlow; all writes go through the private
 * mutable backing fields.
 */
class LoginViewModel @Inject constructor(
    private val autoSwitchTeamUseCase: AutoSwitchTeamUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getUserTeamsUseCase: GetUserTeamsUseCase,
    private val signInUseCase: SignInUseCase,
    private val manageCurrentTeamUseCase: ManageCurrentTeamUseCase,
    private val networkInfoProvider: NetworkInfoProvider,
    private val segmentProvider: SegmentProvider,
    private val firebaseDynamicLinks: FirebaseDynamicLinks
) : BaseViewModel() {

    /**
     * Emits loading, an error (empty fields or a failed sign-in), or the team-fetch result after a
     * successful sign-in.
     */
    private val _loginEvent = MutableLiveData<Resource<List<Team>>>()
    val loginEvent: LiveData<Resource<List<Team>>> get() = _loginEvent

    /**
     * On success the pair holds the chosen team and whether its subscription is free; the Boolean
     * is null when the subscription carried no value.
     */
    private val _teamSelectionEvent = MutableLiveData<Resource<Pair<Team?, Boolean?>>>()
    val teamSelectionEvent: LiveData<Resource<Pair<Team?, Boolean?>>> get() = _teamSelectionEvent

    private val _dynamicLinkFetched = MutableLiveData<PendingDynamicLinkData>()
    val dynamicLinkFetched: LiveData<PendingDynamicLinkData> get() = _dynamicLinkFetched

    private val _state = MutableStateFlow(LoginUIState())
    val state: StateFlow<LoginUIState> = _state.asStateFlow()

    /**
     * Blank or null credentials short-circuit with an error event without launching any coroutine.
     * setValue is synchronous and must run on the main thread, so this method must be called from
     * it.
     */
    fun login(email: String?, password: String?) {
        if (email.isNullOrBlank() || password.isNullOrBlank()) {
            _loginEvent.setValue(Resource.error(ExceptionWithResource(R.string.login_empty_fields)))
        } else {
            _loginEvent.setValue(Resource.loading())
            viewModelScope.launch(dispatcherProvider.io) {
                val loginResponse = signInUseCase.signIn(email, password)

                if (loginResponse.failed()) {
                    _loginEvent.postValue(
                        Resource.error(
                            loginResponse.throwableOrNull ?: Exception()
                        )
                    )
                    // Stops here so a failed sign-in neither records the user event nor fetches
                    // teams.
                    return@launch
                }

                loginResponse.dataOrNull?.let {
                    segmentProvider.recordUserEvent(it)
                }

                val teamsResponse = getUserTeamsUseCase.fetchTeams()

                // Posted as-is, success or error, so the observer decides how to handle an empty
                // list or a failed team fetch.
                _loginEvent.postValue(teamsResponse)
            }
        }
    }

    /**
     * Writes id, name and role together so the stored current team stays consistent.
     */
    private fun setCurrentTeam(team: Team) {
        manageCurrentTeamUseCase.setCurrentTeamId(team.teamId)
        manageCurrentTeamUseCase.setCurrentTeamName(team.teamName)
        manageCurrentTeamUseCase.setCurrentTeamRole(team.role)
    }

    /**
     * Emits loading immediately. It then checks connectivity, asks the auto-switch use case for a
     * team from the list, and changes to that team while updating its subscription. Every
     * non-success path resets the current team to the default personal team before emitting an
     * error.
     */
    fun selectTeamFetchSubscriptionAndPlan(teams: List<Team>) {
        _teamSelectionEvent.setValue(Resource.loading())
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // Offline is turned into an exception so it flows through the catch below, giving
                // the same fallback and an error event that carries this exception.
                if (!networkInfoProvider.isOnline().value) {
                    throw NoConnectivityException("")
                }

                val team = autoSwitchTeamUseCase.execute(teams)
                if (team.succeeded()) {
                    val subscription =
                        manageCurrentTeamUseCase.changeTeamAndUpdateSubscription(team.value)

                    if (subscription.succeeded()) {
                        _teamSelectionEvent.postValue(
                            Resource.success(
                                Pair(team.value, subscription.value?.isFree)
                            )
                        )
                    } else {
                        setCurrentTeam(Team.getDefaultPersonalTeam())
                        _teamSelectionEvent.postValue(Resource.error(ChangingTeamException()))
                    }
                } else {
                    setCurrentTeam(Team.getDefaultPersonalTeam())
                    _teamSelectionEvent.postValue(Resource.error(ChangingTeamException()))
                }
            } catch (e: Exception) {
                Timber.e(e)
                setCurrentTeam(Team.getDefaultPersonalTeam())
                _teamSelectionEvent.postValue(Resource.error(e))
            }
        }
    }

    /**
     * Firebase resolves the link asynchronously. Success posts the result to dynamicLinkFetched,
     * while failures are only logged, so observers receive nothing in that case.
     */
    fun getDynamicLinks(intent: Intent) {
        firebaseDynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                _dynamicLinkFetched.postValue(pendingDynamicLinkData)
            }
            .addOnFailureListener { exception ->
                Timber.e(exception)
            }
    }

    /**
     * update applies the copy atomically, keeping every other field of the state unchanged.
     */
    fun hideUpgradeDialog() = _state.update { it.copy(showUpgradeDialog = false) }

    fun showUpgradeVersionDialog() = _state.update { it.copy(showUpgradeDialog = true) }
}
