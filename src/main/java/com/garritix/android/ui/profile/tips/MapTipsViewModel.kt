/*
 * Passes the 3D onboarding items from the injected use case to the map tips screen.
 */
package com.garritix.android.ui.profile.tips

import com.garritix.android.domain.map.common.Show3DOnboardingUseCase
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject

class MapTipsViewModel @Inject constructor(
    private val show3DOnboardingUseCase: Show3DOnboardingUseCase
): BaseViewModel() {

    /**
     * Asks the use case again on each call; the view model keeps no copy of the list.
     */
    fun get3DOnboardingItems(): List<Onboarding3DItem> = show3DOnboardingUseCase.get3DOnboardingItems()
}
