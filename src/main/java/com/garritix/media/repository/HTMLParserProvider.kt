package com.garritix.media.repository

import com.garritix.model.map.video.VideoPreviewBundle

/**
 * HTMLParserProvider
 *
 * the provider for the HTML parser to fetch for og image URL
 */
interface HTMLParserProvider {

    /**
     * Get o g image u r l
     *
     * this function will return the og image URL from the given [url]
     *
     * @param url [String]
     * @return [VideoPreviewBundle]
     */
    suspend fun getOGImageURL(url: String): VideoPreviewBundle
}
