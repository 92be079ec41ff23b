/*
 * Keeps the profile screen's UI state in one StateFlow, and every method changes it through update
 * with copy, so each call touches only its own fields. getUser subscribes to the user flow and
 * refreshes name, plan, team, employee flag, state and avatar on each emission. The other methods
 * toggle flags, save the chosen state, or count teams. logout raises isLoggingOut around the
 * sign-out call and then publishes the outcome through userDidLogout. getStatesList marks the
 * entry equal to the state property, so that property must be set beforehand for a selection to
 * show.
 */
package com.garritix.android.ui.dashboard.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.map.state.GetStateUseCase
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase
import com.garritix.android.model.user.Team
import com.garritix.android.provider.UserProvider
import com.garritix.android.ui.map.view.tool.State
import com.garritix.datastore.datasources.UserPreferencesDataSource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileViewModel @Inject constructor(
    private val getStateUseCase: GetStateUseCase,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val manageCurrentTeamUseCase: ManageCurrentTeamUseCase,
    private val getIsCurrentUserEmployeeUseCase: GetIsCurrentUserEmployeeUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val userProvider: UserProvider,
    @Named("US_STATES") private val usStates: Array<String>
) : ViewModel() {

    /**
     * updateState never writes this; getStatesList is the only reader here, and when it is null no
     * entry is marked.
     */
    var state: State? = null

    private val _userDidLogout = MutableStateFlow(false)
    val userDidLogout: StateFlow<Boolean> = _userDidLogout.asStateFlow()

    private val _profileState = MutableStateFlow(
        ProfileState.getDefault(
            "5.15.0",
            225
        )
    )
    val profileState: StateFlow<ProfileState> = _profileState.asStateFlow()

    fun getUser() {
        // Each call starts a separate collection in viewModelScope, so a second call collects
        // twice. Team, employee flag and state are re-read only when the user flow emits. An error
        // is logged and ends the collection.
        userProvider.getUserFlow()
            .onEach { userAndSubscription ->
                _profileState.update {
                    it.copy(
                        userName = userAndSubscription?.getFullName().orEmpty(),
                        isUserEmployee = getIsCurrentUserEmployeeUseCase.getIsCurrentUserEmployee(),
                        userSubscriptionPlan = userAndSubscription?.planInfoName.orEmpty(),
                        userTeamName = getTeamName(),
                        userState = getStateUseCase.execute()?.name,
                        userAvatar = userAndSubscription?.avatar
                    )
                }
            }
            .catch { e -> Timber.e(e) }
            .launchIn(viewModelScope)
    }

    fun setRefreshing(refreshing: Boolean) {
        _profileState.update {
            it.copy(
                isRefreshing = refreshing
            )
        }
    }

    fun setShowEmployeeSettings(show: Boolean) {
        _profileState.update {
            it.copy(
                showEmployeeSettings = show
            )
        }
    }

    fun getStatesList(): List<State> = usStates.map { usState ->
        State(usState).apply {
            // Matching relies on State equality.
            if (this == this@ProfileViewModel.state) {
                isSelected = true
            }
        }
    }

    fun updateState(selectedState: State) {
        viewModelScope.launch {
            // The preference is written before the UI field changes, so a throwing write leaves
            // userState untouched.
            userPreferencesDataSource.setLastSelectedState(selectedState.name)
            _profileState.update { it.copy(userState = selectedState.name) }
        }
    }

    suspend fun getUserSelectedState(): State? {
        // Matches by name against the use case's current state, not the state property, and
        // returns null when nothing matches or the use case yields null.
        return getStatesList()
            .firstOrNull() { getStateUseCase.execute()?.name == it.name }
    }

    fun logout() {
        viewModelScope.launch {
            _profileState.update { it.copy(isLoggingOut = true) }
            // Only an exact true counts as success; false or null both publish false.
            val result = signOutUseCase.signOut().value == true
            _profileState.update { it.copy(isLoggingOut = false) }
            _userDidLogout.update { result }
        }
    }

    private fun getTeamName(): String? {
        // A current team id of 0 yields null without reading the team name.
        if (manageCurrentTeamUseCase.getCurrentTeamId() == 0L) {
            return null
        }
        return manageCurrentTeamUseCase.getCurrentTeamName()
    }

    fun updateProfileState(teams: List<Team>?) {
        // True only for two or more teams, so null, empty and single-team lists all give false;
        // isNullOrEmpty also lets teams.size be read as non-null.
        _profileState.update { it.copy(hasTeams = !teams.isNullOrEmpty() && teams.size > 1) }
    }

    fun askToSignOut() {
        _profileState.update { it.copy(shouldShowLogoutDialog = true) }
    }

    fun closeSignOutDialog() {
        _profileState.update { it.copy(shouldShowLogoutDialog = false) }
    }

}
