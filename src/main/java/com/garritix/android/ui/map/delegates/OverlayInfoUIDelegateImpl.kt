/*
 * Setup stores the lifecycle owner, fragment manager, container and dismiss callback, and
 * registers the delegate as a lifecycle observer. showOverlayInfo then builds a fragment from the
 * parcel data and adds it to the container in one back-stack transaction. When the user dismisses
 * the sheet, the external callback runs and that back-stack entry is popped.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.parcel.overlayInfo.OverlayInfoBottomSheetFragment
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapLayerInfoData

/**
 * Implementation of [OverlayInfoUIDelegate].
 * Shows the overlay information bottom sheet and releases its references when the lifecycle owner is destroyed.
 */
class OverlayInfoUIDelegateImpl : OverlayInfoUIDelegate,
    LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null
    private var bottomSheetContainer: FrameLayout? = null
    private var onBottomSheetDismissed: (() -> Unit)? = null
    private var overlayInfoFragment: OverlayInfoBottomSheetFragment? = null

    override fun setupOverlayInfoUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        onBottomSheetDismissed: (() -> Unit)?
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.fragmentManager = fragmentManager
        this.bottomSheetContainer = bottomSheetContainer
        this.onBottomSheetDismissed = onBottomSheetDismissed
        
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun showOverlayInfo(resource: Resource<ParcelData>?) {
        // Does nothing when the resource or its value is null, or when no container was given.
        // Without setup, fragmentManager is null and the transaction is skipped too.
        resource?.value?.let { parcelData ->
            val overlayInfoFragment = createOverlayInfoFragment(parcelData).apply {
                // Wired before the transaction. The lambda reads the delegate's fields when it
                // runs, so after destroy both calls see null and do nothing.
                userDismissed = {
                    this@OverlayInfoUIDelegateImpl.onBottomSheetDismissed?.invoke()
                    this@OverlayInfoUIDelegateImpl.fragmentManager?.popBackStack()
                }
            }
            bottomSheetContainer?.let { container ->
                performOverlayInfoFragmentTransaction(overlayInfoFragment, container.id)
            }
        }
    }

    private fun createOverlayInfoFragment(parcelData: ParcelData): OverlayInfoBottomSheetFragment {
        // Falls back to the parcel coordinates when the flattened layer data is null or empty. For
        // example, an empty list equals emptyList(), so a parcel with no layers shows its
        // coordinates instead.
        return when (val flattenedLayersInfo = parcelData.layersInfo?.flattenedData) {
            null, emptyList<MapLayerInfoData>() -> {
                OverlayInfoBottomSheetFragment.newInstance(parcelData.coordinates)
            }
            else -> {
                OverlayInfoBottomSheetFragment.newInstance(flattenedLayersInfo)
            }
        }
    }

    private fun performOverlayInfoFragmentTransaction(
        overlayInfoFragment: OverlayInfoBottomSheetFragment,
        bottomSheetContainerId: Int
    ) {
        fragmentManager?.beginTransaction()?.apply {
            // Hides rather than removes every fragment already added in this container. Popping
            // the back stack reverses the hide, so the earlier sheet shows again.
            fragmentManager?.fragments?.filter {
                it.isAdded && it.id == bottomSheetContainerId
            }?.forEach {
                hide(it)
            }
            add(
                bottomSheetContainerId,
                overlayInfoFragment,
                "Overlay Info BottomSheet"
            )
            // Records the hides and the add as one back-stack entry, which the userDismissed
            // lambda pops.
            addToBackStack(null)
        }?.commit()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Unregisters and drops every stored reference on destroy. A new owner needs setup to be
        // called again before anything can show.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            overlayInfoFragment = null
            fragmentManager = null
            bottomSheetContainer = null
            lifecycleOwner = null
            onBottomSheetDismissed = null
        }
    }
}
