package com.garritix.android.ui.map.edit

import androidx.lifecycle.ViewModel
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.common.MapCameraActionProvider
import com.garritix.android.ui.map.delegates.LayersVMDelegate
import com.garritix.android.ui.map.delegates.LocationVMDelegate
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate
import com.garritix.android.ui.map.delegates.MapVMDelegate
import com.garritix.android.ui.map.delegates.OfflineVMDelegate
import com.garritix.android.ui.map.delegates.PhotoVMDelegate
import com.garritix.android.ui.map.delegates.TrackVMDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate

// Every delegate interface member is forwarded to the matching delegate passed in here.
class EditMapViewModel(
    offlineDelegate: OfflineVMDelegate,
    layersDelegate: LayersVMDelegate,
    mapEditionDelegate: MapEditionVMDelegate,
    locationDelegate: LocationVMDelegate,
    mapboxDelegate: MapboxVMDelegate,
    mapDelegate: MapVMDelegate,
    trackDelegate: TrackVMDelegate,
    photoDelegate: PhotoVMDelegate,
) : ViewModel(),
    OfflineVMDelegate by offlineDelegate,
    LayersVMDelegate by layersDelegate,
    MapEditionVMDelegate by mapEditionDelegate,
    LocationVMDelegate by locationDelegate,
    MapboxVMDelegate by mapboxDelegate,
    MapVMDelegate by mapDelegate,
    TrackVMDelegate by trackDelegate,
    PhotoVMDelegate by photoDelegate,
    MapActionsProvider,
    MapCameraActionProvider {

    /**
     * Empty, but it gives the class a companion receiver, so extension members on
     * EditMapViewModel.Companion can be called as EditMapViewModel.name(...). Removing it makes
     * any such extension fail to compile.
     */
    companion object
}
