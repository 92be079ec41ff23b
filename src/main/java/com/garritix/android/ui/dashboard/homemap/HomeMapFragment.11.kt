package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegate
import com.garritix.android.ui.map.delegates.CreateMapFromFeatureUIDelegateImpl
import com.garritix.android.ui.map.delegates.DelegateProvider
import com.garritix.android.ui.map.delegates.DialogUIDelegate
import com.garritix.android.ui.map.delegates.DialogUIDelegateImpl
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryUIDelegateImpl
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegate
import com.garritix.android.ui.map.delegates.FloatingBottomSheetDelegateImpl
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegate
import com.garritix.android.ui.map.delegates.GetDirectionsUIDelegateImpl
import com.garritix.android.ui.map.delegates.LayersUIFragment
import com.garritix.android.ui.map.delegates.LocationUIDelegate
import com.garritix.android.ui.map.delegates.LocationUIDelegateImpl
import com.garritix.android.ui.map.delegates.MapUIDelegate
import com.garritix.android.ui.map.delegates.MapUIDelegateImpl
import com.garritix.android.ui.map.delegates.OverlayInfoUIDelegate
import com.garritix.android.ui.map.delegates.OverlayInfoUIDelegateImpl
import com.garritix.android.ui.map.delegates.PhotoUIDelegate
import com.garritix.android.ui.map.delegates.PhotoUIDelegateImpl
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegate
import com.garritix.android.ui.map.delegates.ProgressDialogUIDelegateImpl
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegate
import com.garritix.android.ui.map.delegates.ProgressMapUIDelegateImpl
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegateImpl
import com.garritix.android.ui.search.SearchManagerActionsProvider
import dagger.hilt.android.AndroidEntryPoint

// The UI delegate interfaces are implemented by forwarding every call to their *Impl instances.
@AndroidEntryPoint
class HomeMapFragment :
    Hilt_HomeMapFragment(),
    SearchManagerActionsProvider,
    DelegateProvider,
    LayersUIFragment,
    LocationUIDelegate by LocationUIDelegateImpl(),
    DialogUIDelegate by DialogUIDelegateImpl(),
    GetDirectionsUIDelegate by GetDirectionsUIDelegateImpl(),
    CreateMapFromFeatureUIDelegate by CreateMapFromFeatureUIDelegateImpl(),
    OverlayInfoUIDelegate by OverlayInfoUIDelegateImpl(),
    PhotoUIDelegate by PhotoUIDelegateImpl(),
    FitToGeometryUIDelegate by FitToGeometryUIDelegateImpl(),
    FloatingBottomSheetDelegate by FloatingBottomSheetDelegateImpl(),
    ProgressDialogUIDelegate by ProgressDialogUIDelegateImpl(),
    MapboxUIDelegate by MapboxUIDelegateImpl(),
    MapUIDelegate by MapUIDelegateImpl(),
    ProgressMapUIDelegate by ProgressMapUIDelegateImpl() {
}
