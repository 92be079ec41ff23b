/*
 * Contract for showing and closing a create-map sheet that starts from a map feature.
 * setupCreateMapFromFeatureUIDelegate supplies the lifecycle owner, fragment manager, container
 * and map that the other calls use.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapboxMap
import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint

interface CreateMapFromFeatureUIDelegate {
    fun setupCreateMapFromFeatureUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomSheetContainer: FrameLayout?,
        mapboxMap: MapboxMap,
    )
    /**
     * The three callbacks report a rejection when canCreateMap is false, the sheet opening and the
     * sheet finishing.
     */
    fun showCreateMap(
        address: String?,
        state: String?,
        parcelInfo: Resource<ParcelData>? = null,
        destination: LandIdPoint? = null,
        canCreateMap: Boolean,
        onCreateMapPermissionRejected: () -> Unit,
        onCreateMapOpened: () -> Unit,
        onCreateMapFinished: () -> Unit,
    )
    fun closeCreateMapFragment()
    fun isCreateMapFragmentShowing(): Boolean
}
