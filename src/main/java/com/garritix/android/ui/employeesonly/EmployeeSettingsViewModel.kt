/*
 * Backs the employees-only settings screen with two independent state flows and handlers for user
 * actions. Employee flag settings stream from the feature flag repository through
 * EmployeeSettingsCollector into _state. Map debug toggles are derived separately from the
 * developer tools repository. Flag changes are written to the repository and come back through
 * that stream; they are never applied to _state here. Selection and developer-tools visibility are
 * local fields changed by copying the current state.
 */
package com.garritix.android.ui.employeesonly

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.local.LocalFeatureStatus
import com.garritix.featureflag.provider.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmployeeSettingsViewModel @Inject constructor(
    private val featureFlagRepository: FeatureFlagProvider,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val developerToolsRepository: DeveloperToolsRepository,
    private val userPreferencesDataSource: UserPreferencesDataSource
) : ViewModel(){

    /**
     * Internal so the collector can write to it. It holds empty lists until the repository's flow
     * first emits.
     */
    internal val _state: MutableStateFlow<EmployeeSettingsState> =
        MutableStateFlow(
            EmployeeSettingsState(
                onOffEmployeeSettings = emptyList(),
                onOffDefaultEmployeeSettings = emptyList()
            )
        )
    val state: StateFlow<EmployeeSettingsState> = _state.asStateFlow()

    /**
     * Turns each set of enabled options into one boolean per MapDebugOption. The upstream is
     * collected only while something observes this flow, and MapDebugState() is shown until the
     * first mapping completes.
     */
    val mapDebugOptionState: StateFlow<MapDebugState> = developerToolsRepository.enabledOptions
        .mapLatest { options ->
            MapDebugState(
                isTileBorders = options.contains(MapDebugOption.TileBorders),
                isParseStatus = options.contains(MapDebugOption.ParseStatus),
                isShowTimestamp = options.contains(MapDebugOption.ShowTimestamp),
                isShowCollision = options.contains(MapDebugOption.ShowCollision),
                isShowStencilClippings = options.contains(MapDebugOption.ShowStencilClippings),
                isShowDepthBuffer = options.contains(MapDebugOption.ShowDepthBuffer),
                isShowCamera = options.contains(MapDebugOption.ShowCamera),
                isShowPaddings = options.contains(MapDebugOption.ShowPaddings),
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = MapDebugState()
        )

    init {
        // Collects for the whole life of the view model and stops when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            featureFlagRepository
                .getEmployeeSettingsFlow()
                .collect(EmployeeSettingsCollector(this@EmployeeSettingsViewModel))
        }
    }

    /**
     * Only writes through the repository; the updated status reaches the screen when the employee
     * settings flow emits again.
     */
    fun setEmployeeSettingOnOffDefault(code: FeatureFlagCodes, status: LocalFeatureStatus) {
        viewModelScope.launch {
            featureFlagRepository.setLocalOnOffDefaultFeatureFlag(
                featureFlagCode = code,
                status = status
            )
        }
    }

    /**
     * Passing null clears the selection.
     */
    fun setSelectedOnOffDefaultEmployeeSetting(setting: EmployeeOnOffDefaultSetting?) {
        _state.value = _state.value.copy(
            selectedOnOffDefaultEmployeeSetting = setting
        )
    }

    private fun sendTestAnalyticsEvent() {
        analyticsEventRouterClient.sendEvent(AnalyticsEvent.TestEvent)
    }

    /**
     * Toggling a map option only changes the repository's enabled set; mapDebugOptionState picks
     * up the change from its flow.
     */
    fun onDeveloperToolAction(action: DeveloperToolAction) {
        when (action) {
            is DeveloperToolAction.SendTestAnalyticsEvent -> sendTestAnalyticsEvent()
            is DeveloperToolAction.ToggleMapDebugOption -> developerToolsRepository.toggleOption(action.option)
            is DeveloperToolAction.ClearPreferences ->  clearNonEssentialUserPreferences()
            is DeveloperToolAction.CopyFeatureAuditTable ->  {
                // Runs in viewModelScope, so the copy is cancelled if the view model is cleared
                // before it finishes.
                viewModelScope.launch {
                    developerToolsRepository.copyFeatureAuditTableToClipboard()
                }
            }
        }
    }

    /**
     * Uses copy so the flag lists and selection stay unchanged.
     */
    fun setShowDeveloperTools(show: Boolean) {
        _state.value = _state.value.copy(showDeveloperTools = show)
    }

    private fun clearNonEssentialUserPreferences() {
        viewModelScope.launch {
            userPreferencesDataSource.clearNonEssentialUserPreferences()
        }
    }
}
