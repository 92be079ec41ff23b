// Stand-in for compose animation-graphics (androidx.compose.animation:animation-graphics, not
// served here): an animated vector resource, kept by its id and drawn by the platform drawable.
package androidx.compose.animation.graphics.vector

import androidx.annotation.DrawableRes

class AnimatedImageVector internal constructor(@DrawableRes val resourceId: Int) {
    companion object
}
