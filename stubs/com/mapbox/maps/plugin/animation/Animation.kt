// Stand-in for the Mapbox Maps SDK camera animation plugin (not served here): an ease sets the
// camera at once (no frames are animated; the map reports the change later) and tells the animator
// listener it started and ended; pitch listeners hear each camera change's pitch.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}

fun MapboxMap.easeTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null,
): Cancelable {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animatorListener?.onAnimationStart(animator)
    setCamera(cameraOptions)
    animatorListener?.onAnimationEnd(animator)
    return Cancelable { }
}

class CameraAnimationsPlugin internal constructor(private val map: MapboxMap) {
    fun addCameraPitchChangeListener(listener: (Double) -> Unit) {
        map.subscribeCameraChanged { listener(it.cameraState.pitch) }
    }
}

val MapView.camera: CameraAnimationsPlugin get() = plugin("camera") { CameraAnimationsPlugin(mapboxMap) }
