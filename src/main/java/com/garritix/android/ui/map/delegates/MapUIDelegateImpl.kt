/*
 * Uses the delegates handed over at setup to load a style into a MapboxMap, then runs the screen's
 * callbacks in a fixed order once the style is in place. It watches its lifecycle owner and drops
 * every held reference on destroy, so setupMap does nothing until setupMapUIDelegate is called
 * again.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapboxMap
import com.garritix.android.helper.observe
import com.garritix.android.ui.map.base.MapboxStyleInfo

class MapUIDelegateImpl : MapUIDelegate, LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var mapVMDelegate: MapVMDelegate? = null
    private var progressDialogUIDelegate: ProgressDialogUIDelegate? = null
    private var dialogUIDelegate: DialogUIDelegate? = null
    /**
     * Remembers which owner already observes mapInstancesStatus, so repeated style loads under the
     * same owner do not add a second observer.
     */
    private var mapInstancesObserverOwner: LifecycleOwner? = null

    override fun setupMapUIDelegate(
        lifecycleOwner: LifecycleOwner,
        mapVMDelegate: MapVMDelegate,
        progressDialogUIDelegate: ProgressDialogUIDelegate,
        dialogUIDelegate: DialogUIDelegate
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        this.lifecycleOwner = lifecycleOwner
        this.mapVMDelegate = mapVMDelegate
        this.progressDialogUIDelegate = progressDialogUIDelegate
        this.dialogUIDelegate = dialogUIDelegate
    }

    override fun setupMap(
        mapboxStyleInfo: MapboxStyleInfo?,
        onMapInstancesLoaded: (Boolean) -> Unit,
        onSetStateSourcesAndLayers: (MapboxStyleInfo) -> Unit,
        onSetupToolSelectionAction: () -> Unit,
        onMapStyleLoaded: (Boolean) -> Unit,
        onLoadMapInstances: () -> Unit,
        mapboxMap: MapboxMap
    ) {
        // With no style info, or no view-model delegate set, nothing is loaded and no callback
        // runs.
        if (mapboxStyleInfo != null) {
            mapVMDelegate?.let { mapVMDelegate ->
                onSetStateSourcesAndLayers(mapboxStyleInfo)
                mapboxMap.loadStyleJson(mapboxStyleInfo.style) {
                    lifecycleOwner?.let {
                        if (it !== mapInstancesObserverOwner) {
                            mapInstancesObserverOwner = it
                            it.observe(mapVMDelegate.mapInstancesStatus, onMapInstancesLoaded)
                        }
                    }

                    onLoadMapInstances()
                    onSetupToolSelectionAction()
                    // needsReload is read here before needsReloadMap below clears it, so the
                    // callback sees the value that held when the style finished loading.
                    onMapStyleLoaded(mapVMDelegate.needsReload)

                    needsReloadMap()
                }
            }
        }
    }

    /**
     * Hides the progress dialog and resets needsReload; skipped when the view-model delegate is
     * already gone.
     */
    private fun needsReloadMap() {
        mapVMDelegate?.let { mapVMDelegate ->
            progressDialogUIDelegate?.hideProgressDialog()
            mapVMDelegate.needsReload = false
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters from the owner's lifecycle and nulls each field so this object keeps no
            // screen references past destroy.
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            mapVMDelegate = null
            progressDialogUIDelegate = null
            dialogUIDelegate = null
            mapInstancesObserverOwner = null
        }
    }
}
