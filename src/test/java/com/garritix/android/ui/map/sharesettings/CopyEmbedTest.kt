package com.garritix.android.ui.map.sharesettings

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.model.map.base.MapType
import com.garritix.testing.DataTest
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The share settings' embed code: the copy-embed sheet's view model builds it from the share
 * domain of the settings that the app fetches from the backend.
 */
class CopyEmbedTest : DataTest() {

    private fun CopyEmbedViewModel.embedCodeWhenBuilt(): String {
        waitFor { uiState.value.embedCode.isNotEmpty() }
        return uiState.value.embedCode
    }

    @Test
    fun theEmbedCodeLinksTheMapOnTheSettingsShareDomainInAnIframeUnlessSwitchedOff() {
        val viewModel = CopyEmbedViewModel(GetSettingsUseCase(graph.network, graph.settings), SendAnalyticsEventUseCase(graph.analytics))
        val share = "${graph.server.base}share/map/north-pasture"

        // The sheet opens with branding on and the iframe switch on.
        viewModel.initEmbedCode(isBrandingEnabled = true, mapSlug = "north-pasture")

        assertEquals("<iframe src=\"$share\" style=\"border: 0px;\"></iframe>", viewModel.embedCodeWhenBuilt())

        // Iframe off gives the bare link; branding off links the unbranded map.
        viewModel.updateIframe(isBrandingEnabled = false, isIframeEnabled = false, mapSlug = "north-pasture")

        assertEquals("$share/unbranded", viewModel.uiState.value.embedCode)
        assertEquals(false, viewModel.uiState.value.isIframeEnabled)

        // Copying reports which kind of link left the sheet.
        viewModel.onCopyClicked(mapId = 7, mapType = MapType.SHARED, isBrandingEnabled = false, isIframeEnabled = false)

        assertEquals("mapCard_shareCard_action", graph.analytics.sent.single().name)
        assertEquals(mapOf("map_id" to 7, "map_type" to "share", "action" to "unbranded_share_url_copied"), graph.analytics.sent.single().attributes)
    }
}
