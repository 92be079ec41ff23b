/*
 * Keeps the map-sharing flow's UI state in one immutable state flow and turns events from the
 * share options, embed copy and upgrade plan sheets into screen changes, a branding flag and an
 * upgrade dialog flag. When created, it keeps collecting sharing entitlements so the state says
 * whether embed copying and branding are allowed. Sharing a public link reads the current branding
 * flag and the share base URL from settings, builds the link and passes it with the activity to
 * the share use case. Every change goes through update with copy, so fields that are not named
 * keep their values.
 */
package com.garritix.android.ui.map.sharesettings

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.share.ShareMapUseCase
import com.garritix.android.domain.subscription.GetSharingCapabilitiesUseCase
import com.garritix.android.model.settings.Settings
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheetEvent
import com.garritix.model.map.base.MapType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShareSettingsViewModel @Inject constructor(
    private val shareMapUseCase: ShareMapUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val getSharingCapabilitiesUseCase: GetSharingCapabilitiesUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<ShareSettingsUIState>(
        ShareSettingsUIState()
    )

    val uiState: StateFlow<ShareSettingsUIState> = _uiState.asStateFlow()

    init {
        // The collection runs in viewModelScope, so it lasts until the view model is cleared. Each
        // emission overwrites only the two capability fields and leaves the screen and branding
        // choices as they are.
        viewModelScope.launch {
            getSharingCapabilitiesUseCase.execute()
                .collect { sharingEntitlements ->
                    _uiState.update { state ->
                        state.copy(
                            canCopyEmbedCode = sharingEntitlements.canEmbedSharedMap,
                            canBrandMap = sharingEntitlements.canBrandShareMap
                        )
                    }
                }
        }
    }

    /**
     * Changes the passed entity in place before building the link, so the caller's MapEntity keeps
     * the added layers afterwards.
     */
    private fun shareMap(activity: Activity, mapEntity: MapEntity, mapType: MapType) {
        // Custom layers are always shared and enabled on the shared map
        mapEntity.customLayers.forEach {
            // The contains checks keep both lists free of duplicates when the same entity is
            // shared more than once.
            if (!mapEntity.sharedLayers.contains(it)) {
                mapEntity.sharedLayers.add(it)
            }
            if (!mapEntity.sharedEnabledLayers.contains(it)) {
                mapEntity.sharedEnabledLayers.add(it)
            }
        }

        // If getShareUrl yields null, the let block is skipped and nothing is shared, with no
        // error reported.
        Settings.getShareUrl(
            toolboxSlug = mapEntity.toolboxSlug,
            slug = mapEntity.slug,
            shareBaseURL = getShareBaseURL()
        )?.let { shareBaseURL ->
            val unbrandedExtension = if (!uiState.value.isBrandingEnabled) "/unbranded" else ""
            // For example, with branding off a base ending in /abc becomes /abc/unbranded. With
            // branding on, the base is used unchanged.
            val shareUrl = "$shareBaseURL$unbrandedExtension"
            shareMapUseCase.execute(
                activity = activity,
                url = shareUrl,
                name = mapEntity.name ?: "",
                mapId = mapEntity.id,
                mapType = mapType
            )
        }
    }

    fun updateCurrentScreen(screen: ShareSettingsScreen) {
        _uiState.update {
            it.copy(currentScreen = screen)
        }
    }

    private fun updateIsBrandingEnabled(isEnabled: Boolean) {
        _uiState.update {
            it.copy(isBrandingEnabled = isEnabled)
        }
    }

    private fun showUpgradeDialog() {
        _uiState.update {
            it.copy(showUpgradeToProDialog = true)
        }
    }

    fun hideUpgradeToProDialog() {
        _uiState.update {
            it.copy(showUpgradeToProDialog = false)
        }
    }

    fun handleShareSettingsUIEvent(
        event: ShareSettingsUIEvent,
        activity: Activity?,
        mapEntity: MapEntity,
        mapType: MapType,
        onPublicLinkClicked: () -> Unit
    ) {
        when (event) {
            is ShareSettingsUIEvent.EmbedCodeCopyClicked ->
                updateCurrentScreen(ShareSettingsScreen.CopyEmbed)

            is ShareSettingsUIEvent.BrandingSwitchToggled ->
                updateIsBrandingEnabled(event.isChecked)

            // This event shows the dialog directly, while the same request from the embed sheet
            // opens the UpgradePlan screen instead.
            ShareSettingsUIEvent.UpgradeRequested -> {
                showUpgradeDialog()
            }

            ShareSettingsUIEvent.PublicLinkClicked -> {
                onPublicLinkClicked()
                // The callback runs even when activity is null, but without an activity the map is
                // not shared.
                activity?.let { shareMap(it, mapEntity, mapType) }
            }

            ShareSettingsUIEvent.OnHidden -> {
                // Clears the screen only when ShareOptions is the current screen, so a late hide
                // event arriving after moving to CopyEmbed or UpgradePlan does not close the new
                // sheet.
                if (uiState.value.currentScreen == ShareSettingsScreen.ShareOptions) {
                    updateCurrentScreen(ShareSettingsScreen.None)
                }
            }

            ShareSettingsUIEvent.HelperIconClicked -> updateCurrentScreen(ShareSettingsScreen.UpgradePlan)
        }
    }

    fun handleCopyEmbedUIEvent(event: CopyEmbedUIEvent) {
        when (event) {
            is CopyEmbedUIEvent.BrandingSwitchToggled -> updateIsBrandingEnabled(event.isChecked)
            CopyEmbedUIEvent.UpgradeRequested -> updateCurrentScreen(ShareSettingsScreen.UpgradePlan)
            CopyEmbedUIEvent.OnBackPressed -> updateCurrentScreen(ShareSettingsScreen.ShareOptions)
            // Copy and iframe events are handled by the embed sheet's own view model.
            CopyEmbedUIEvent.OnCopyEmbedClicked, is CopyEmbedUIEvent.IframeSwitchToggled -> Unit
            CopyEmbedUIEvent.OnHidden -> {
                if (uiState.value.currentScreen == ShareSettingsScreen.CopyEmbed) {
                    updateCurrentScreen(ShareSettingsScreen.None)
                }
            }
        }
    }

    fun handleUpgradePlanBottomSheetEvent(event: UpgradePlanBottomSheetEvent) {
        when (event) {
            UpgradePlanBottomSheetEvent.OnCancelClicked -> updateCurrentScreen(ShareSettingsScreen.ShareOptions)
            // The screen change and the dialog flag are two separate updates, so collectors may
            // see ShareOptions before the dialog flag turns true.
            UpgradePlanBottomSheetEvent.OnUpgradeClicked -> {
                updateCurrentScreen(ShareSettingsScreen.ShareOptions)
                showUpgradeDialog()
            }
        }
    }

    /**
     * Returns null when there are no current settings, and shareMap then skips sharing.
     */
    private fun getShareBaseURL(): String? {
        return getSettingsUseCase
            .getCurrentSettings()
            ?.shareBaseURL
    }

    /**
     * Restores ShareOptions, branding on and the dialog hidden, while keeping the entitlement
     * flags set by the collector in init.
     */
    fun resetUIState() {
        _uiState.update {
            it.copy(
                currentScreen = ShareSettingsScreen.ShareOptions,
                isBrandingEnabled = true,
                showUpgradeToProDialog = false
            )
        }
    }
}
