package com.garritix.android.ui.map.share

/**
 * Saves the current map locally with the default options.
 */
internal class MapDownloadCanceledSaver(
    private val model: SharedMapViewModel
) {
    /**
     * Suspends until the local save returns, passing no custom options.
     */
    suspend operator fun invoke() {
        model.saveMapLocally()
    }
}
