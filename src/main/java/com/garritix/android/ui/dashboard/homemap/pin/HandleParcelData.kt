/*
 * Maps the parcel resource in the pin UI state onto three outcomes: a loading flag, parcel info
 * handed to the view model, or an error toast. A null resource leaves everything untouched.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.garritix.android.R
import com.garritix.android.helper.showToast
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.components.toast.ToastDialog

fun handleParcelData(
    viewPinUIState: State<ViewPinUIState>,
    fragment: ViewPinFragment,
    isLoadingParcelState: MutableState<Boolean>
) {
    val state = viewPinUIState.value.parcelData
    state?.let {
        when (state.status) {
            // Only LOADING sets the flag to true. Both other branches clear it, so loading ends on
            // success and on failure.
            ResourceStatus.LOADING -> isLoadingParcelState.value = true
            ResourceStatus.SUCCESS -> {
                val parcelData = state.value
                isLoadingParcelState.value = false
                fragment.viewModel.setParcelInfo(parcelData)
            }
            ResourceStatus.ERROR -> {
                isLoadingParcelState.value = false
                fragment.showToast(
                    messageResId = R.string.error_no_parcel_info,
                    toastType = ToastDialog.ToastType.ERROR
                )
            }
        }
    }
}
