package com.garritix.network.service.links

import com.garritix.model.map.video.VideoPreviewBundle

/**
 * Contract for fetching a page's preview image URL and source icon URL.
 */
interface HTMLParserService {
    suspend fun getImageAndIconFromURL(url: String): VideoPreviewBundle
}
