// Stand-in for compose animation-graphics' resource functions (not served here): the animated
// vector is drawn by the platform's drawable for it, started when it is to run to its end.
package androidx.compose.animation.graphics.res

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/**
 * This keeps only the resource id, unlike the library, which parses the animated vector XML. The
 * platform drawable is left to draw it.
 */
@Composable
fun AnimatedImageVector.Companion.animatedVectorResource(@DrawableRes id: Int): AnimatedImageVector =
    remember(id) { AnimatedImageVector(id) }

@Composable
fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter {
    val context = LocalContext.current
    val drawable = remember(animatedImageVector) {
        AppCompatResources.getDrawable(context, animatedImageVector.resourceId)
    }
    return remember(drawable, atEnd) { DrawablePainter(drawable, atEnd) }
}

private class DrawablePainter(private val drawable: Drawable?, atEnd: Boolean) : Painter() {

    /**
     * This only starts or stops the platform animation when atEnd changes. The library instead
     * animates between the start and end states.
     */
    init {
        (drawable as? Animatable)?.let { if (atEnd) it.start() else it.stop() }
    }

    override val intrinsicSize: Size
        get() = drawable?.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }
            ?.let { Size(it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()) }
            ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        val drawable = drawable ?: return
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}
