/*
 * Hosts a single CreateMapFromFeatureFragment inside a bottom-sheet container and registers itself
 * as a lifecycle observer. setupCreateMapFromFeatureUIDelegate stores the lifecycle owner,
 * fragment manager, container and map. showCreateMap builds and adds the fragment only once. The
 * fragment's finish callback removes the fragment and clears the stored instance, so a later call
 * can show a new one.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapboxMap
import com.garritix.android.helper.add
import com.garritix.android.helper.remove
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.parcel.createMap.CreateMapFromFeatureFragment
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint

class CreateMapFromFeatureUIDelegateImpl :
    CreateMapFromFeatureUIDelegate,
    LifecycleEventObserver {
    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null
    private var bottomSheetContainer: FrameLayout? = null
    /**
     * Non-null from the moment a fragment is created until its finish callback removes it or
     * ON_DESTROY clears it; this is what prevents duplicate sheets.
     */
    private var mapCreateMapFragment: CreateMapFromFeatureFragment? = null

    private var mapboxMap: MapboxMap? = null

    override fun setupCreateMapFromFeatureUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        mapboxMap: MapboxMap,
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.fragmentManager = fragmentManager
        this.bottomSheetContainer = bottomSheetContainer
        this.mapboxMap = mapboxMap

        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun showCreateMap(
        address: String?,
        state: String?,
        parcelInfo: Resource<ParcelData>?,
        destination: LandIdPoint?,
        canCreateMap: Boolean,
        onCreateMapPermissionRejected: () -> Unit,
        onCreateMapOpened: () -> Unit,
        onCreateMapFinished: () -> Unit,
    ) {
        if (!canCreateMap) {
            onCreateMapPermissionRejected.invoke()
            return
        }
        // A second call while a fragment is held does nothing, not even onCreateMapOpened.
        if (mapCreateMapFragment == null) {
            val fragment = CreateMapFromFeatureFragment()
            fragment.apply {
                fromFeatureMapboxMap = mapboxMap
                destination?.let { toPinAddress = it }
                fromFeatureOnFinish = {
                    removeCreateMapFragment()
                    onCreateMapFinished.invoke()
                }
                onFragmentLoaded = {}
                this.state = state
                this.address = address
                this.parcelInfo = parcelInfo
            }
            // With no container the fragment is never added, but it is still stored and
            // onCreateMapOpened still fires.
            bottomSheetContainer?.id?.let {
                fragmentManager?.add(it, fragment, CreateMapFromFeatureFragment::class.java.simpleName)
            }

            onCreateMapOpened.invoke()
            mapCreateMapFragment = fragment
        }
    }

    private fun removeCreateMapFragment() {
        mapCreateMapFragment?.let {
            fragmentManager?.remove(it)
            mapCreateMapFragment = null
        }
    }

    override fun closeCreateMapFragment() {
        // Asks the fragment to close itself; the stored reference stays set until the finish
        // callback or ON_DESTROY clears it.
        mapCreateMapFragment?.closeFragment()
    }

    override fun isCreateMapFragmentShowing(): Boolean =
        mapCreateMapFragment?.isVisible == true ||
            mapCreateMapFragment?.isAdded == true

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // On destroy, the delegate unregisters itself and drops its references to the fragment,
        // manager, container, owner and map. Until setup runs again, showCreateMap adds no
        // fragment.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            mapCreateMapFragment = null
            fragmentManager = null
            bottomSheetContainer = null
            lifecycleOwner = null
            mapboxMap = null
        }
    }
}
