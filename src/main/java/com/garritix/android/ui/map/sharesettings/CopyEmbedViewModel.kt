/*
 * Keeps the shareable map text in one observable state, together with the iframe flag it was built
 * with. initEmbedCode and updateIframe both end in buildEmbedCode, which is the only writer of
 * that state. onCopyClicked only sends an analytics event and leaves the state alone.
 */
package com.garritix.android.ui.map.sharesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.model.map.base.MapType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds the embed code of a shared map from the settings' share domain: the map's link, wrapped in
 * an iframe while the iframe switch is on, with "/unbranded" appended while branding is off.
 */
class CopyEmbedViewModel @Inject constructor(
    private val getSettingsUseCase: GetSettingsUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CopyEmbedUIState())
    val uiState: StateFlow<CopyEmbedUIState> = _uiState.asStateFlow()

    /**
     * Builds inside viewModelScope after getCachedSettings returns, reusing the iframe flag
     * already held in state.
     */
    fun initEmbedCode(isBrandingEnabled: Boolean, mapSlug: String) {
        viewModelScope.launch {
            getSettingsUseCase.getCachedSettings()
            buildEmbedCode(isBrandingEnabled, uiState.value.isIframeEnabled, mapSlug)
        }
    }

    fun updateIframe(isBrandingEnabled: Boolean, isIframeEnabled: Boolean, mapSlug: String) {
        buildEmbedCode(isBrandingEnabled, isIframeEnabled, mapSlug)
    }

    fun onCopyClicked(mapId: Int, mapType: MapType, isBrandingEnabled: Boolean, isIframeEnabled: Boolean) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent.MapCardShareCardAction(
                mapId = mapId,
                mapType = mapType.analyticsName,
                action = CopyAction.from(isBranded = isBrandingEnabled, isEmbed = isIframeEnabled).analyticsName
            )
        )
    }

    private fun buildEmbedCode(isBrandingEnabled: Boolean, isIframeEnabled: Boolean, mapSlug: String) {
        // A missing settings object or base URL gives an empty base, so the result starts with
        // /map/. trimEnd drops every trailing slash, so host// becomes host.
        val baseUrl = getSettingsUseCase.getCurrentSettings()?.shareBaseURL.orEmpty().trimEnd('/')
        val unbrandedExtension = if (!isBrandingEnabled) "/unbranded" else ""
        // With base host, slug city and branding off, this gives host/map/city/unbranded.
        val mapUrl = "$baseUrl/map/$mapSlug$unbrandedExtension"
        val embedCode = if (isIframeEnabled) {
            "<iframe src=\"$mapUrl\" style=\"border: 0px;\"></iframe>"
        } else {
            mapUrl
        }
        // Writes the flag and the code in one update so they stay in step, and copy keeps all
        // other fields.
        _uiState.update { it.copy(isIframeEnabled = isIframeEnabled, embedCode = embedCode) }
    }
}
