/*
 * Holds the dashboard screen's state: the user and team resources, map selection, one-shot create,
 * folder and tab events, dialog and upgrade state, and the auto-refresh mode. Use cases load data,
 * mostly on the IO dispatcher, and the results are exposed as StateFlow or LiveData.
 * fetchProfileLocalInfo reads cached data. refreshProfileAndCheckSubscription fetches teams, may
 * switch team, then refreshes the user and plan and passes the plan and subscription to the
 * subscription delegate. Subscription state is combined with the user flow, and the one-shot
 * events have matching clear methods that reset them after handling.
 */
package com.garritix.android.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.map.common.GetPinsUseCase
import com.garritix.android.domain.map.exception.MissingUserInfoException
import com.garritix.android.domain.subscription.AutoSwitchTeamUseCase
import com.garritix.android.domain.subscription.GetUserTeamsUseCase
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase
import com.garritix.android.domain.user.GetUserUseCase
import com.garritix.android.domain.user.RefreshUserAndPlanUseCase
import com.garritix.android.model.dashboard.DashboardAutoRefresh
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.user.Team
import com.garritix.android.model.user.UserAndSubscriptionState
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.common.AccountStatusView
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.android.ui.dashboard.profile.SubscriptionStatusBundle
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate
import com.garritix.android.ui.map.view.tool.State
import com.garritix.android.ui.profile.details.ProfileDetail
import com.garritix.android.ui.profile.details.view.ProfileDetailViewItem
import com.garritix.android.ui.profile.pins.view.PinInfoItem
import com.garritix.android.ui.purchases.upgrade.UpgradeAction
import com.garritix.android.ui.purchases.upgrade.UpgradeActionTrigger
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.subscription.SubscriptionSource
import com.garritix.model.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements SubscriptionVMDelegate by forwarding to the injected instance, so members such as
 * userSubscription and the update calls below are used here as if they were this class's own.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val autoSwitchTeamUseCase: AutoSwitchTeamUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getPinsUseCase: GetPinsUseCase,
    private val getUser: GetUserUseCase,
    private val getUserTeamsUseCase: GetUserTeamsUseCase,
    private val networkInfoProvider: NetworkInfoProvider,
    private val refreshUserAndPlanUseCase: RefreshUserAndPlanUseCase,
    private val manageCurrentTeamUseCase: ManageCurrentTeamUseCase,
    getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase,
    subscriptionVMDelegate: SubscriptionVMDelegate
) : BaseViewModel(), SubscriptionVMDelegate by subscriptionVMDelegate {

    companion object {
        private const val INITIAL_AMOUNT_OF_MAPS = 0
        /**
         * Compared with `<=` in canCreateFolders: a pathSize of 0 or 1 allows a new folder, 2 or
         * more does not.
         */
        private const val MAX_FOLDER_NESTING = 1
    }

    /**
     * Starts as loading, so observers see a loading state until the first fetch completes.
     */
    private val _user = MutableStateFlow<Resource<User>>(Resource.loading())
    val user: StateFlow<Resource<User>> get() = _user.asStateFlow()

    private val _selectedState = MutableLiveData<State>()
    val selectedState: LiveData<State> get() = _selectedState

    private val _selectedPin = MutableLiveData<LandIdPoint>()
    val selectedPin: LiveData<LandIdPoint> get() = _selectedPin

    private val _fitToStateEvent = MutableLiveData<State>()
    val fitToStateEvent: LiveData<State> get() = _fitToStateEvent

    private val _userTeams = MutableStateFlow<Resource<List<Team>>>(Resource.loading())
    val userTeams: StateFlow<Resource<List<Team>>> get() = _userTeams

    private val _upgradeAction = MutableStateFlow(UpgradeAction())
    val upgradeAction: StateFlow<UpgradeAction> =  _upgradeAction.asStateFlow()

    private val _createButtonClickedEvent = MutableLiveData<Boolean>()
    val createButtonClickedEvent: LiveData<Boolean> get() = _createButtonClickedEvent

    private val _createNewFolderEvent = MutableLiveData<String>()
    val createNewFolderEvent: LiveData<String> get() = _createNewFolderEvent

    private val _createNewMapEvent = MutableLiveData<Boolean>()
    val createNewMapEvent: LiveData<Boolean> get() = _createNewMapEvent

    private val _tabSelectionEvent = MutableLiveData<Int>()
    val tabSelectionEvent: LiveData<Int> = _tabSelectionEvent

    var currentAmountOfMaps: Int = INITIAL_AMOUNT_OF_MAPS

    private val pinItems: MutableList<PinInfoItem> = mutableListOf()
    private var currentFolderInfo = CurrentFolderInfo()

    private val _dialogType = MutableStateFlow<DashboardDialogType>(DashboardDialogType.None)
    val dialogType = _dialogType.asStateFlow()

    /**
     * Read straight from the provider; setOfflineMode writes the provider flag that backs this
     * flow.
     */
    val offlineMode: StateFlow<Boolean> = networkInfoProvider.isOfflineModeFlow

    private val _refreshSharedMapsFromDB = MutableStateFlow(false)
    val refreshSharedMapsFromDB = _refreshSharedMapsFromDB.asStateFlow()

    /**
     * Stays active for 3000 ms after the last collector leaves and restarts on a new one; until
     * both sources emit, collectors get an empty UserAndSubscriptionState.
     */
    val userAndSubscriptionState = user.combine(userSubscription) { user, subscription ->
        UserAndSubscriptionState(user, subscription)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(3000),
        initialValue = UserAndSubscriptionState()
    )

    /**
     * Shared eagerly so getSubscriptionStatusBundle can read `.value` synchronously; it reads
     * false until the flag emits.
     */
    private val isSelfManagementSubscriptionEnabled = getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.SELF_SUBSCRIPTION_MANAGEMENT)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * KEEP by default; activateAutoRefresh switches it to RESET or REFRESH, and
     * deactivateAutoRefresh restores KEEP.
     */
    var refresh = DashboardAutoRefresh.KEEP
        private set

    override fun setup() {
        super.setup()
        // Hands viewModelScope to the delegate so its work is cancelled together with this view
        // model.
        setupSubscriptionVMDelegate(viewModelScope)
    }

    // Loads the locally cached user and teams
    fun fetchProfileLocalInfo() {
        // Both resources are set to loading synchronously, before the coroutine starts, so the UI
        // shows loading at once.
        _user.update { Resource.loading() }
        _userTeams.value = Resource.loading()

        viewModelScope.launch(dispatcherProvider.io) {
            // Only local data is read. Status and error are copied, and a null value stays null
            // instead of being converted.
            getUser.execute(fetchFromNetwork = false).also { userResource ->
                _user.update { Resource(userResource.status, userResource.value?.toUser(), userResource.error) }
            }
            // Runs after the user load in the same coroutine, so teams are always published after
            // the user.
            getUserTeamsUseCase.getLocalTeams().also { teamsResource ->
                _userTeams.update { teamsResource }
            }
        }
    }

    fun onWaypointClicked(waypoint: LandIdPoint) {
        // postValue delivers the pin on the main thread even if this is called from elsewhere.
        viewModelScope.launch { _selectedPin.postValue(waypoint) }
    }

    fun setPins(mapEntity: MapEntity?) {
        viewModelScope.launch(dispatcherProvider.io) {
            // A null map leaves the previous pins untouched.
            mapEntity?.let {
                val pins = getPinsUseCase.getPins(mapEntity)
                // Locked because several setPins calls may clear and refill the list at the same
                // time on IO threads.
                synchronized(pinItems) {
                    pinItems.clear()
                    pinItems.addAll(pins)
                }
            }
        }
    }

    fun updateMapState(selectedState: State, shouldFitToState: Boolean) {
        _selectedState.postValue(selectedState)
        // selectedState is always posted; the fit event is posted only when the caller asks for
        // it.
        if (shouldFitToState) {
            _fitToStateEvent.postValue(selectedState)
        }
    }

    fun getTeamSubscriptionData(): ProfileDetailViewItem? {
        // A current team id of 0 is treated as having no team, so no organization row is returned.
        if (manageCurrentTeamUseCase.getCurrentTeamId() != 0L) {
            return ProfileDetailViewItem(
                detail = ProfileDetail.ORGANIZATION_OWNER,
                descriptionResId = if (manageCurrentTeamUseCase.isCurrentTeamOwner()) R.string.yes else R.string.no
            )
        }
        return null
    }

    /**
     * Teams are fetched and auto-switched first, so the team choice is settled before the user and
     * plan refresh.
     */
    suspend fun refreshProfileAndCheckSubscription() {
        val teamsResource = getUserTeamsUseCase.fetchTeams()
        teamsResource.value?.let { autoSwitchTeamUseCase.execute(it) }
        refreshUserAndPlanUseCase.refresh().also { userResource ->
            val userAndPlan = userResource.value
            // The user and plan are updated only on success with a value. Otherwise the user
            // becomes an error, falling back to MissingUserInfoException when none is given.
            if (userResource.succeeded() && userAndPlan != null) {
                _user.update { Resource.success(userAndPlan.userEntity.toUser()) }
                updatePlanDetails(Resource.success(userAndPlan.subscriptionPlan))
                updateCurrentPlan(userAndPlan.subscriptionPlan)
            } else {
                _user.update { Resource.error(userResource.error ?: MissingUserInfoException()) }
            }

            // Teams are published whatever the user refresh returned, including a failed teams
            // result.
            _userTeams.update { teamsResource }
            // Without a user and plan, Result.success(null) is passed on, which leaves no
            // subscription.
            updateUserSubscription(userAndPlan?.userSubscription ?: Result.success(null))
        }
    }

    fun activateAutoRefresh(shouldReset: Boolean) {
        refresh = if (shouldReset) DashboardAutoRefresh.RESET else DashboardAutoRefresh.REFRESH
    }

    fun setAmountOfMaps(amount: Int) {
        currentAmountOfMaps = amount
    }

    fun canCreateFolders(): Boolean = currentFolderInfo.pathSize <= MAX_FOLDER_NESTING

    fun triggerCreateEvent() {
        // Skips posting while an earlier click is still pending; clearCreateButtonClickedEvent
        // resets it to null.
        if (createButtonClickedEvent.value != true) {
            _createButtonClickedEvent.postValue(true)
        }
    }

    fun setCurrentFolder(currentFolder: CurrentFolderInfo) {
        currentFolderInfo = currentFolder
    }

    fun createNewFolder(name: String) {
        _createNewFolderEvent.postValue(name)
    }

    fun getCurrentFolderId(): Int? {
        return currentFolderInfo.folderId
    }

    fun clearCreateButtonClickedEvent() {
        // Set with `.value`, so this must run on the main thread.
        _createButtonClickedEvent.value = null
    }

    fun getSubscriptionStatusBundle() : SubscriptionStatusBundle {
        // Unknown status strings map to ACTIVE, and with no subscription the bundle holds ACTIVE
        // only. trialDays is filled only for "trial". For example, status "trial" with 5 remaining
        // days gives TRIAL and 5L.
        return userSubscription.value.getOrNull()?.let { subscription ->
            SubscriptionStatusBundle(
                statusViewType = when (subscription.status){
                    "free" -> AccountStatusView.AccountStatusViewType.FREE
                    "trial" -> AccountStatusView.AccountStatusViewType.TRIAL
                    "active" -> AccountStatusView.AccountStatusViewType.ACTIVE
                    "expired" -> AccountStatusView.AccountStatusViewType.EXPIRED
                    "cancelled" -> AccountStatusView.AccountStatusViewType.CANCELLED
                    "payment_issue" -> AccountStatusView.AccountStatusViewType.PAYMENT_ISSUE
                    else -> AccountStatusView.AccountStatusViewType.ACTIVE
                },
                planName = subscription.planInfoName,
                trialDays = if (subscription.status == "trial") subscription.remainingTrialDays?.toLong() else null,
                subscriptionSource = SubscriptionSource.fromCode(subscription.source),
                isSelfManagementEnabled = isSelfManagementSubscriptionEnabled.value
            )
        } ?: SubscriptionStatusBundle(AccountStatusView.AccountStatusViewType.ACTIVE)
    }

    fun getSignUpTracking() : String? {
        // Null while the user resource holds no value, e.g. during loading or after an error.
        return user.value.value?.signUpTracking
    }

    fun getOauthProvider() : String? {
        return user.value.value?.oauthProvider
    }

    fun triggerCreateMapEvent() {
        _createNewMapEvent.postValue(true)
    }

    fun clearCreateMapEvent() {
        // Resets to false, whereas the create button event is reset to null.
        _createNewMapEvent.postValue(false)
    }

    fun deactivateAutoRefresh() {
        refresh = DashboardAutoRefresh.KEEP
    }

    fun dispatchTabSelection(tabId: Int) {
        // Uses `.value`, so this must be called on the main thread. Choosing the shared maps tab
        // also raises the shared maps refresh flag; other tabs leave it as it is.
        _tabSelectionEvent.value = tabId
        if (tabId == R.id.sharedMaps) shouldRefreshSharedMaps(true)
    }

    fun shouldRefreshSharedMaps(shouldRefresh: Boolean) {
        // StateFlow skips equal values, so setting true twice emits only once until it is reset to
        // false.
        _refreshSharedMapsFromDB.update { shouldRefresh }
    }

    fun updateDialogType(type: DashboardDialogType) { _dialogType.update { type } }

    fun setOfflineMode(status: Boolean) {
        networkInfoProvider.offlineMode = status
    }

    fun upgradeActionAfterPurchase(action: UpgradeActionTrigger) {
        _upgradeAction.update { UpgradeAction(upgradedSuccessfully = true, action = action) }
    }

    fun clearUpgradeAction() {
        // Restores the default state so a finished upgrade is not handled again.
        _upgradeAction.update { UpgradeAction(upgradedSuccessfully = false, UpgradeActionTrigger.Nothing) }
    }
}
