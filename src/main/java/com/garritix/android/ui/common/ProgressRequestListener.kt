/*
 * Declares a factory for Glide drawable listeners tied to a progress view.
 */
package com.garritix.android.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.RequestListener

interface ProgressRequestListener {
    fun createProgressRequestListener(progressView: View): RequestListener<Drawable>
}
