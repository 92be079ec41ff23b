/*
 * Binds ImageView visibility to the outcome of a Glide load, and swaps one image view for another
 * with animations. In the load path, each listener callback toggles visibility and returns false,
 * so Glide still handles the target itself. In the swap path, both animations start at once, and
 * only the outgoing view waits for its animation to end before calling gone().
 */
package com.garritix.android.helper

import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.showIfLoadIsSuccessful(url: String) {
    Glide.with(this)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on to notify the target, for example so an error
                // drawable can still be applied.
                gone()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                visible()
                return false
            }
        })
        .into(this)
}

fun ImageView.replaceImageWithAnimation(
    newImage: ImageView,
    inAnimRes: Int,
    outAnimRes: Int
) {
    val anim = AnimationUtils.loadAnimation(context, inAnimRes)
    val anim2 = AnimationUtils.loadAnimation(context, outAnimRes)

    // Only the outgoing animation has a listener, so this view stays visible until its out
    // animation finishes.
    anim2.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            this@replaceImageWithAnimation.gone()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    this.startAnimation(anim2)
    // The incoming view starts animating in the same frame, so both views overlap during the swap.
    newImage.startAnimation(anim)
    newImage.fadeIn()
}
