/*
 * Turns the pin address resource into the address text and writes it to pinAddressState. A null
 * resource keeps whatever text was there before.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.garritix.android.R
import com.garritix.android.repository.core.ResourceStatus

fun loadPinAddressText(
    viewPinUIState: State<ViewPinUIState>,
    fragment: ViewPinFragment,
    pinAddressState: MutableState<String>
) {
    val state = viewPinUIState.value.pinAddress
    if (state != null) {
        val addressString =  when (state.status) {
            ResourceStatus.LOADING -> fragment.getString(R.string.loading_address)
            // A successful load with a null value still formats the address string, with an empty
            // string filled in.
            ResourceStatus.SUCCESS -> fragment.getString(R.string.address_info, state.value ?: "")
            ResourceStatus.ERROR -> fragment.getString(R.string.no_address_available_on_pin)
        }
        pinAddressState.value = addressString
    }
}
