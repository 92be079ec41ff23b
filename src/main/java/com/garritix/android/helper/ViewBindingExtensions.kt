/*
 * Gives view bindings shortcuts to colors and drawables through their root view's context, and
 * switches the 3D button between its two views with slide animations while tinting the container
 * to match the active or inactive state.
 */
package com.garritix.android.helper

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.garritix.android.R
import com.garritix.android.databinding.Layout3dButtonBinding

fun ViewBinding.getCompatColor(@ColorRes colorResId: Int): Int {
    return this.root.context.getCompatColor(colorResId)
}

fun ViewBinding.getCompatDrawable(@DrawableRes drawableResId: Int): Drawable? {
    return this.root.context.getCompatDrawable(drawableResId)
}

fun Layout3dButtonBinding.update3DButton(isActive: Boolean) {
    // Both branches are mirror images: the active branch moves from button3D to
    // button3DReplacement with downward slides, the inactive branch moves back with upward slides.
    if (isActive) {
        button3D.replaceImageWithAnimation(
            button3DReplacement,
            inAnimRes = R.anim.slide_down_from_top,
            outAnimRes = R.anim.slide_down_normal
        )
        root.context?.apply {
            val activeColor = getCompatColor(R.color.links_300)
            // The safe call leaves the tint unchanged when the container has no background
            // drawable.
            button3DContainer.background?.setTint(activeColor)
        }
    } else {
        button3DReplacement.replaceImageWithAnimation(
            button3D,
            inAnimRes = R.anim.slide_up_from_bottom,
            outAnimRes = R.anim.slide_up
        )
        root.context?.apply {
            val disabledColor = getCompatColor(R.color.gray_scale_700)
            button3DContainer.background?.setTint(disabledColor)
        }
    }
}
