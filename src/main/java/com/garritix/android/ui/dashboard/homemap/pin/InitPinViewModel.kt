/*
 * Loads bundle data first; notes and photos load only if pin data then exists, and the address
 * fetch runs either way.
 */
package com.garritix.android.ui.dashboard.homemap.pin

fun initPinViewModel(fragment: ViewPinFragment) {
    fragment.viewModel.apply {
        loadBundleData()
        getPinData()?.let { ret ->
            updateNotes(ret.notes.orEmpty())
            loadPhotos()
        }
        fetchAddressIfNeeded()
    }
}
