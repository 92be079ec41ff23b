// Stand-in for CameraX core (androidx.camera:camera-core, not served here; a device): a camera with
// a zoom state and control, use cases to bind, and a capture that hands back a picture made on the
// spot (a plain bitmap stamped with the capture time); no camera hardware is used.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** A future that is already done. */
internal class DoneFuture<T>(private val value: T) : ListenableFuture<T> {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    override fun get(): T = value
    override fun get(timeout: Long, unit: TimeUnit): T = value
}

class ZoomState internal constructor(val zoomRatio: Float, val minZoomRatio: Float, val maxZoomRatio: Float)

class CameraInfo internal constructor() {
    /**
     * A fixed zoom range of 1 to 5 starting at 1, in this stub, where CameraX reports what the
     * device's camera supports.
     */
    internal val zoom = MutableLiveData(ZoomState(1f, 1f, 5f))
    val zoomState: LiveData<ZoomState> get() = zoom
}

class CameraControl internal constructor(private val info: CameraInfo) {
    /**
     * An out-of-range ratio is clamped into the range and the future is already done, in this
     * stub, unlike CameraX, which fails the future with IllegalArgumentException. The new state is
     * posted, so observers only see it once the main looper runs.
     */
    fun setZoomRatio(ratio: Float): ListenableFuture<Void?> {
        val state = info.zoom.value!!
        info.zoom.postValue(ZoomState(ratio.coerceIn(state.minZoomRatio, state.maxZoomRatio), state.minZoomRatio, state.maxZoomRatio))
        return DoneFuture(null)
    }
}

class Camera internal constructor() {
    val cameraInfo = CameraInfo()
    val cameraControl = CameraControl(cameraInfo)
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_BACK = 1
    }
}

abstract class UseCase internal constructor()

class Preview private constructor() : UseCase() {

    interface SurfaceProvider

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(message: String) : Exception(message)

/** A captured picture; it holds its bitmap until closed. */
class ImageProxy internal constructor(private var bitmap: Bitmap?) : AutoCloseable {
    fun toBitmap(): Bitmap = bitmap ?: throw IllegalStateException("image is closed")
    override fun close() {
        bitmap = null
    }
}

class ImageCapture private constructor(val captureMode: Int) : UseCase() {

    internal var bound = false

    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {}
        open fun onError(exception: ImageCaptureException) {}
    }

    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        executor.execute {
            if (!bound) callback.onError(ImageCaptureException("Not bound to a camera"))
            else callback.onCaptureSuccess(ImageProxy(picture()))
        }
    }

    private fun picture(): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(70, 110, 60))
        val paint = Paint().apply { color = Color.WHITE; textSize = 32f; isAntiAlias = true }
        canvas.drawText("Captured ${java.util.Date()}", 24f, HEIGHT / 2f, paint)
        return bitmap
    }

    class Builder {
        private var captureMode = CAPTURE_MODE_MINIMIZE_LATENCY
        fun setCaptureMode(captureMode: Int) = apply { this.captureMode = captureMode }
        fun build() = ImageCapture(captureMode)
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        private const val WIDTH = 640
        private const val HEIGHT = 480
    }
}
