// Stand-in for CameraX view (androidx.camera:camera-view, not served here; a device): a plain,
// empty view where the camera preview would show, black as the library's PreviewView starts.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    init { setBackgroundColor(android.graphics.Color.BLACK) }
    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
