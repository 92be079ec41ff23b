/*
 * A suspendable callback taking a coroutine scope that tells the view model the image gallery
 * tooltip was shown.
 */
package com.garritix.android.ui.map.edit

import kotlinx.coroutines.CoroutineScope

class ImageGalleryTooltipShown(
    private val fragment: EditMapFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.setImageGalleryTooltipShown()
    }
}
