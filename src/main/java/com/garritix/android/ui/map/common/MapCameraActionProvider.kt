/*
 * Camera contract whose default parcel-move and camera-restore calls forward to
 * fitToGeometryVMDelegate, so that delegate must be assigned before either call is used.
 */
package com.garritix.android.ui.map.common

import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegate
import com.garritix.common.models.CommonResource
import com.garritix.model.map.geometry.LandIdPoint

interface MapCameraActionProvider {
    fun fitCurrentMapToState()
    var fitToGeometryVMDelegate: FitToGeometryVMDelegate
    fun onMoveToParcel(bounds: CommonResource<List<LandIdPoint>>) {
        fitToGeometryVMDelegate.onMoveToParcel(bounds)
    }
    fun restoreCameraIfNeeded() {
        fitToGeometryVMDelegate.restoreCameraIfNeeded()
    }
}
