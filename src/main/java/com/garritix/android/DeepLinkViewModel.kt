/*
 * Resolves a launch intent into link paths and exposes the outcome as a nullable Result in a
 * StateFlow. getLinks chooses between two use cases by the intent's host. Each call runs in its
 * own viewModelScope coroutine, so the value is replaced by whichever call finishes last.
 * startFeatureFlag is independent of the link flow.
 */
package com.garritix.android

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase
import com.garritix.android.domain.links.GetAppLinkUseCase
import com.garritix.android.domain.links.GetDeepLinksUseCase
import com.garritix.android.model.links.LinkIntentData
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.model.links.AppLinkPaths
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeepLinkViewModel @Inject constructor(
    private val getAppLinkUseCase: GetAppLinkUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val deepLinksUseCase: GetDeepLinksUseCase,
    @Named("AppsFlyerURLPattern")private val pattern: String
) : BaseViewModel() {

    /**
     * Null means no resolution has finished yet; observers treat it as nothing to act on.
     */
    private val _appLink: MutableStateFlow<Result<AppLinkPaths>?> = MutableStateFlow(null)
    val appLink: StateFlow<Result<AppLinkPaths>?> get() = _appLink

    /**
     * A missing data URI or host makes the check below null, which is not true, so such intents
     * take the app-link branch. The match is a substring test on the host.
     */
    fun getLinks(intent: Intent) {
        viewModelScope.launch {
            // Links whose host matches the AppsFlyer pattern are resolved as deep links
            if (intent.data?.host?.contains(pattern) == true) {
                // This use case takes no input from the intent.
                _appLink.value = deepLinksUseCase.execute()
            } else {
                _appLink.value = getAppLinkUseCase.execute(LinkIntentData(intent))
            }
        }
    }

    fun startFeatureFlag() {
        viewModelScope.launch {
            featureFlagUseCase.startFeatureFlag()
        }
    }
}
