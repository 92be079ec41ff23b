/*
 * Builds Glide request listeners that call gone() on a given progress view when a load ends, on
 * failure and on success alike.
 */
package com.garritix.android.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garritix.android.helper.gone

class ProgressRequestListenerImpl : ProgressRequestListener {

    /**
     * A new listener object is created on each call and captures its own progress view.
     */
    override fun createProgressRequestListener(progressView: View) = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return hideProgress()
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return hideProgress()
        }

        private fun hideProgress(): Boolean {
            progressView.gone()
            // Returning false tells Glide the event was not consumed, so Glide still delivers the
            // image or the error drawable to the target.
            return false
        }
    }
}
