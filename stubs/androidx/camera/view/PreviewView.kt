// Stand-in for CameraX view (androidx.camera:camera-view, not served here; a device): a plain,
// empty view where the camera preview would show.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
