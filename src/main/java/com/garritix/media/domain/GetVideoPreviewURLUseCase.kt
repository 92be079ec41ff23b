package com.garritix.media.domain

import com.garritix.media.repository.HTMLParserProvider
import com.garritix.model.map.video.VideoPreviewBundle
import javax.inject.Inject

/**
 * GetVideoPreviewURLUseCase
 *
 * Use case to get the video preview URL
 *
 * @property htmlParserProvider [HTMLParserProvider]
 *
 * @constructor
 */
class GetVideoPreviewURLUseCase @Inject constructor(
    private val htmlParserProvider: HTMLParserProvider
) {

    /**
     * Get preview
     *
     * @param url [String]
     * @return [VideoPreviewBundle]
     */
    suspend fun getPreview(url: String): VideoPreviewBundle {
        // The bound repository returns VideoPreviewBundle.default() when the service call fails,
        // so callers always get a bundle.
        return htmlParserProvider.getOGImageURL(
            url = url
        )
    }
}
