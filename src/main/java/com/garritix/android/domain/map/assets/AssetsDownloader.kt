/*
 * Downloads the file at a URL through Glide without showing it, and reports the outcome through
 * one callback for success and one for failure.
 */
package com.garritix.android.domain.map.assets

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

import javax.inject.Inject

class AssetsDownloader @Inject constructor(
    private val context: Context
) {
    fun downloadAssets(url: String, onDownloadReady: () -> Unit, onDownloadFailed: () -> Unit) {
        Glide.with(context)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    onDownloadFailed()
                    // Returning false leaves the failure unhandled, so Glide goes on to notify the
                    // target as well.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    onDownloadReady()
                    // Returning true marks the ready event as handled, so Glide does not also pass
                    // the file to the target.
                    return true;
                }
            })
            .submit()
    }
}
