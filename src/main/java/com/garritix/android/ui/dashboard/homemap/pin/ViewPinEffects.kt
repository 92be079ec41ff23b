package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect block of the pin screen: shows the pin's address as it loads.
 */
internal class PinAddressEffect(
    private val viewPinUIState: State<ViewPinUIState>,
    private val fragment: ViewPinFragment,
    private val pinAddressState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadPinAddressText(viewPinUIState, fragment, pinAddressState)
}

/**
 * LaunchedEffect block of the pin screen: hands loaded parcel data to the view model.
 */
internal class ParcelDataEffect(
    private val viewPinUIState: State<ViewPinUIState>,
    private val fragment: ViewPinFragment,
    private val isLoadingParcelState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        handleParcelData(viewPinUIState, fragment, isLoadingParcelState)
}

/**
 * LaunchedEffect block of the pin screen: loads the pin once when the screen opens.
 */
internal class InitialLoadEffect(
    private val fragment: ViewPinFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initPinViewModel(fragment)
}
