/*
 * Connects the map screen's views to a TrackVMDelegate so location tracking can be started,
 * followed and stopped. setupTrackUIDelegate must run first: it stores the delegate, lifecycle
 * owner, buttons and map view, and registers this object as a lifecycle observer. startTracking
 * starts the delegate and watches its trackStatus. On success the end-track button fades in, and
 * track points are collected while the owner is at least STARTED and passed back to the delegate.
 * On ON_DESTROY every reference is dropped, so later calls do nothing and isTrackRunning returns
 * false.
 */
package com.garritix.android.ui.map.delegates

import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.ViewportUtils
import com.garritix.android.helper.changeLocationMarker
import com.garritix.android.helper.doOnceAfterLayout
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.observe
import com.garritix.android.helper.utils.DurationConstants
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.TourLocationEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import kotlinx.coroutines.launch

class TrackUIDelegateImpl :
    TrackUIDelegate,
    LifecycleEventObserver {

    /**
     * All references are nullable because ON_DESTROY clears them. They stay null until
     * setupTrackUIDelegate is called.
     */
    private var trackVMDelegate: TrackVMDelegate? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var menuFabButton: ComposeView? = null
    private var endTrackButton: Button? = null
    private var mapView: MapView? = null

    override fun setupTrackUIDelegate(
        trackVMDelegate: TrackVMDelegate,
        lifecycleOwner: LifecycleOwner,
        menuFabButton: ComposeView,
        endTrackButton: Button,
        mapView: MapView?
    ) {
        this.trackVMDelegate = trackVMDelegate
        this.lifecycleOwner = lifecycleOwner
        this.menuFabButton = menuFabButton
        this.endTrackButton = endTrackButton
        this.mapView = mapView

        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun startTracking(
        onStartTrackingSucceeded: () -> Unit,
        onStartTrackingFailed: (Throwable) -> Unit
    ) {
        // Copying the mutable fields into locals lets the null checks smart-cast them.
        val trackVMDelegate = this.trackVMDelegate
        val lifecycleOwner = this.lifecycleOwner
        if (trackVMDelegate != null && lifecycleOwner != null) {
            trackVMDelegate.startTracking()
            // Every trackStatus emission is handled by onTrackingStatusChanged with this call's
            // two callbacks.
            lifecycleOwner.observe(trackVMDelegate.trackStatus) {
                onTrackingStatusChanged(it, onStartTrackingSucceeded, onStartTrackingFailed)
            }
        }
    }

    private fun onTrackingStatusChanged(
        item: Resource<Boolean>?,
        onStartTrackingSucceeded: () -> Unit,
        onStartTrackingFailed: (Throwable) -> Unit
    ) {
        val isSuccessful = item.succeeded()
        val throwable = item?.error
        if (isSuccessful) {
            endTrackButton?.apply {
                fadeIn()
                // The success callback waits until the end-track button has been laid out after it
                // starts fading in.
                doOnceAfterLayout {
                    onStartTrackingSucceeded()
                }
            }
            val lifecycleOwner = this.lifecycleOwner
            val trackVMDelegate = this.trackVMDelegate
            if (lifecycleOwner != null && trackVMDelegate != null) {
                lifecycleOwner.lifecycleScope.launch {
                    // repeatOnLifecycle cancels collection when the owner drops below STARTED. It
                    // calls listenTrackUpdates again each time the owner is restarted.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        trackVMDelegate.listenTrackUpdates().collect { onTrackingInfoChanged(it) }
                    }
                }
            }
        } else if (throwable != null) {
            onStartTrackingFailed(throwable)
        }
    }

    /**
     * A null list is ignored, and so are updates that arrive after the delegate has been cleared.
     */
    private fun onTrackingInfoChanged(item: List<TourLocationEntity>?) {
        trackVMDelegate?.apply {
            item?.let {
                this.updateTrackInfo(item)
            }
        }
    }

    override fun stopTracking(
        tools: List<Tool>,
        labelLayer: BaseMaprightLayer?,
        topImageResId: Int,
        bearingImageResId: Int?,
        onStopTracking: () -> Unit
    ) {
        mapView?.run {
            changeLocationMarker(
                topImageResId,
                bearingImageResId
            )
        }
        // The delegate is stopped only while a lifecycle owner is set, that is, before ON_DESTROY.
        lifecycleOwner?.apply {
            trackVMDelegate?.stopTracking(tools, labelLayer)
        }
        mapView?.apply {
            // Putting the Mapbox viewport into its idle state stops any camera-following state it
            // had.
            ViewportUtils.getViewport(this)?.idle()
        }
        endTrackButton?.apply {
            fadeOut()
            // onStopTracking runs after DEFAULT_DURATION_TIME, the same delay used for the
            // fade-out. If no end-track button is set, it never runs.
            postDelayed(
                { onStopTracking() },
                DurationConstants.DEFAULT_DURATION_TIME.toMillis()
            )
        }
    }

    override fun isTrackRunning(): Boolean {
        return trackVMDelegate?.isTrackRunning() ?: false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // The observer is removed before lifecycleOwner is nulled, since removal goes
                // through that reference.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                trackVMDelegate = null
                lifecycleOwner = null
                menuFabButton = null
                endTrackButton = null
                mapView = null
            }
            else -> { /* Do nothing */
            }
        }
    }
}
