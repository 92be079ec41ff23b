/*
 * Shows a bitmap full-screen in a dialog and turns it to follow how the device is held, using the
 * accelerometer. The listener is added in onStart and removed in onStop, so readings arrive only
 * while the dialog is started. Each reading is smoothed by lowPass into gravity, and
 * getOrientation sorts the smoothed x and y into one of four orientations or null. The photo's
 * rotation changes only when that result differs from lastOrientation. image must be set before
 * onViewCreated, because it is read only there.
 */
package com.garritix.android.ui.map.view.photo.viewer

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garritix.android.R
import com.garritix.android.databinding.FragmentPhotoViewerBinding
import com.garritix.android.ui.core.base.DialogFragmentViewBindingDelegate

class PhotoViewerFragment: DialogFragment(), SensorEventListener {
    /**
     * Lazy because requireContext needs an attached fragment; the first use is in onStart.
     */
    private val sensorManager by lazy {
        requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private val binding: FragmentPhotoViewerBinding by DialogFragmentViewBindingDelegate(
        FragmentPhotoViewerBinding::class.java,
    )

    /**
     * Read once in onViewCreated; a later assignment does not update the shown photo.
     */
    var image: Bitmap? = null

    /**
     * Starts at zeros, so readings ramp up: with a steady y of 9.8 m/s² the smoothed y goes 1.47,
     * 2.72, 3.78, 4.68, 5.45 and classifies only on the fifth reading. Entries past the event's
     * own value count stay zero.
     */
    private var gravity = FloatArray(DEFAULT_SENSOR_ARRAY_SIZE)
    /**
     * Starting as PORTRAIT means a first portrait result leaves the view's rotation untouched.
     */
    private var lastOrientation: Orientation? = Orientation.PORTRAIT

    companion object {
        const val PHOTO_VIEWER_FRAGMENT = "PhotoViewerFragment"

        private const val DEFAULT_SENSOR_ARRAY_SIZE = 10
        /**
         * A smoothed axis value strictly between these counts as near level; ±5 itself matches no
         * orientation.
         */
        private const val MIN_VALUE = -5
        private const val MAX_VALUE = 5
        private const val X_AXIS_INDEX = 0
        private const val Y_AXIS_INDEX = 1
        private const val PORTRAIT_DEGREES = 0f
        private const val LANDSCAPE_DEGREES = 90f
        private const val REVERSED_LANDSCAPE_DEGREES = -90f
        private const val REVERSED_PORTRAIT_DEGREES = 180f
        /**
         * Each reading moves the stored value 15% of the way toward the new one.
         */
        private const val ALPHA = 0.15f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = with(inflater) {
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        image?.let {
            binding.photoView.setImageBitmap(it)
        }

        binding.backButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Without an accelerometer nothing is registered and the photo is never rotated.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            sensorManager.registerListener(
                /* listener = */ this,
                /* sensor = */ accelerometer,
                /* samplingPeriodUs = */ SensorManager.SENSOR_DELAY_UI,
                /* maxReportLatencyUs = */ SensorManager.SENSOR_DELAY_UI,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        gravity = lowPass(
            input = event.values.clone(),
            output = gravity,
        )
        val rotation = getOrientation(gravity[X_AXIS_INDEX], gravity[Y_AXIS_INDEX])

        // null is stored too, so after an unclassified reading the same orientation is applied
        // again.
        if (rotation != lastOrientation) {
            rotation?.let {
                binding.photoView.rotation = it.degrees
            }
            lastOrientation = rotation
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // do nothing
    }

    /**
     * For example x 0.3, y 9.6 gives PORTRAIT; x -9.7, y 0.2 gives REVERSED_LANDSCAPE (-90°); a
     * diagonal x 7, y 7 gives null.
     */
    private fun getOrientation(x: Float, y: Float) : Orientation? {
        return when {
            x < MAX_VALUE && x > MIN_VALUE && y > MAX_VALUE -> Orientation.PORTRAIT
            x < MIN_VALUE && y < MAX_VALUE && y > MIN_VALUE -> Orientation.REVERSED_LANDSCAPE
            x < MAX_VALUE && x > MIN_VALUE && y < MIN_VALUE -> Orientation.REVERSED_PORTRAIT
            x > MAX_VALUE && y > MIN_VALUE && y < MAX_VALUE -> Orientation.LANDSCAPE
            else -> null
        }
    }

    /**
     * A simple low-pass filter
     */
    private fun lowPass(input: FloatArray, output: FloatArray?) : FloatArray {
        // Updates output in place and returns that same array; only a null output returns input as
        // is. For example 0 + 0.15 × (9.8 − 0) = 1.47.
        return output?.let {
            for (i in input.indices) {
                it[i] = it[i] + ALPHA * (input[i] - it[i])
            }
            output
        } ?: input
    }

    /**
     * The degrees are assigned to View.rotation, which turns the photo clockwise about its pivot.
     */
    private enum class Orientation(val degrees: Float) {
        PORTRAIT(degrees = PORTRAIT_DEGREES),
        LANDSCAPE(degrees = LANDSCAPE_DEGREES),
        REVERSED_PORTRAIT(degrees = REVERSED_PORTRAIT_DEGREES),
        REVERSED_LANDSCAPE(degrees = REVERSED_LANDSCAPE_DEGREES),
    }
}
