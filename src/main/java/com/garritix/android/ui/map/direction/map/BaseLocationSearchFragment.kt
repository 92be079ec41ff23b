/*
 * Abstract base fragment for location search screens that holds the map, map view and finish
 * callback, which callers assign from outside. It also carries shared helpers for them.
 * initMapOptions only acts once mapboxMap has been set, so set it before calling. Subclasses
 * supply the annotation manager and may extend finishFragment.
 */
package com.garritix.android.ui.map.direction.map

import androidx.fragment.app.Fragment
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.garritix.android.R
import com.garritix.android.helper.addDrawableIfNotPresent
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.showErrorMessage
import org.threeten.bp.Duration

abstract class BaseLocationSearchFragment : Fragment() {

    var onFinish: (() -> Unit)? = null
    var mapboxMap: MapboxMap? = null
    var mapView: MapView? = null

    /**
     * Each subclass provides its own manager for the pins it draws.
     */
    abstract var pointAnnotationManager: PointAnnotationManager?

    // Registers the pin icons used by the search screens in the map style.
    fun initMapOptions() {
        // With a null mapboxMap nothing is registered. The icons are added inside the getStyle
        // callback, not within this call.
        mapboxMap?.getStyle { style ->
            style.addDrawableIfNotPresent(
                name = "direction_icon_name",
                image = context?.getCompatDrawable(R.drawable.ic_default_pin)
            )

            style.addDrawableIfNotPresent(
                name = "search_icon_name",
                image = context?.getCompatDrawable(R.drawable.ic_search_pin)
            )

            style.addDrawableIfNotPresent(
                name = "from_pin_icon_name",
                image = context?.getCompatDrawable(R.drawable.ic_origin_location_pin_map)
            )

            style.addDrawableIfNotPresent(
                name = "to_pin_icon_name",
                image = context?.getCompatDrawable(R.drawable.ic_destination_location_pin_map)
            )
        }
    }

    open fun finishFragment() {
        // Subclasses that override this should call super to keep the view disabled.
        view?.isEnabled = false
    }

    fun locationErrorReceived(value: Error?) {
        // A null Error, or one without a message, is ignored. The message text is never shown,
        // only the fixed string.
        if (value?.message != null) {
            this@BaseLocationSearchFragment.showErrorMessage(R.string.location_unavailable)
        }
    }

    companion object {
        /**
         * Request codes tell origin searches from destination searches.
         */
        const val FROM_LOCATION_REQUEST = 1001
        const val DESTINATION_LOCATION_REQUEST = 1002
        val ANIMATION_DURATION: Duration = Duration.ofMillis(320)
    }
}
