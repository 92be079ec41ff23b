package com.garritix.data.repositories.links

import com.garritix.data.providers.HTMLParserProvider
import com.garritix.model.map.video.VideoPreviewBundle
import com.garritix.network.service.links.HTMLParserService
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class HTMLParserRepository(private val htmlParserService: HTMLParserService) : HTMLParserProvider {

    /**
     * Any Exception from the service, other than cancellation, is logged and replaced by VideoPreviewBundle.default(), so
     * the caller gets a bundle in that case.
     */
    override suspend fun getOGImageURL(url: String): VideoPreviewBundle {
        return try {
            htmlParserService.getImageAndIconFromURL(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, this::class.java.simpleName)
            VideoPreviewBundle.default()
        }
    }
}
