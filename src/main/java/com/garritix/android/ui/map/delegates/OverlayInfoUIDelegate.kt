/*
 * Contract for showing parcel overlay information in a bottom sheet. setupOverlayInfoUIDelegate
 * supplies the lifecycle owner, fragment manager, optional container and dismiss callback before
 * showOverlayInfo is called, and its resource defaults to null.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData

interface OverlayInfoUIDelegate {
    fun setupOverlayInfoUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        onBottomSheetDismissed: (() -> Unit)?
    )

    fun showOverlayInfo(resource: Resource<ParcelData>? = null)
}
