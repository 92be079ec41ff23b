// Stand-in for CameraX lifecycle (androidx.camera:camera-lifecycle, not served here; a device):
// binds use cases to the one stand-in camera.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.DoneFuture
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/**
 * Binding ignores the lifecycle owner and camera selector and never throws, unlike CameraX, which
 * throws when no camera matches the selector.
 */
class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()

    fun unbindAll() {
        bound.forEach { if (it is ImageCapture) it.bound = false }
        bound.clear()
    }

    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase,
    ): Camera {
        useCases.forEach { if (it is ImageCapture) it.bound = true }
        bound += useCases
        return Camera()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = DoneFuture(instance)
    }
}
