package com.garritix.media.repository

import com.garritix.model.map.video.VideoPreviewBundle
import com.garritix.network.service.links.HTMLParserService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * HTMLParserRepository
 *
 * the [HTMLParserRepository] is an implementation of [HTMLParserProvider]
 * This will provide the og image URL from the given video URL.
 *
 * @property htmlParserService [HTMLParserService]
 */
class HTMLParserRepository @Inject constructor(
    private val htmlParserService: HTMLParserService
) : HTMLParserProvider {

    /**
     * Get o g image u r l
     *
     * this function will return the og image URL from the given [url]
     *
     * @param url [String]
     * @return [VideoPreviewBundle]
     */
    override suspend fun getOGImageURL(url: String): VideoPreviewBundle {
        // Any exception from the service, other than cancellation, is logged and replaced by
        // VideoPreviewBundle.default(), so this method never throws it on.
        return try {
            htmlParserService.getImageAndIconFromURL(
                url = url
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Timber.e(exception, javaClass.simpleName)
            VideoPreviewBundle.default()
        }
    }
}
