/*
 * Downloads a web page with Jsoup on the IO dispatcher. It takes a preview image from the page's
 * Open Graph tag and a site icon from link or meta tags. When nothing matches, the result holds
 * empty strings rather than nulls, so callers always receive a VideoPreviewBundle. Network and
 * parse errors from Jsoup propagate to the caller.
 */
package com.garritix.network.service.links

import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.video.VideoPreviewBundle
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

class JsoupHTMLParser(
    private val dispatcherProvider: DispatcherProvider
) : HTMLParserService {

    companion object {
        private const val CSS_QUERY_OG_IMAGE = "meta[property=og:image]"
        private const val CSS_QUERY_DRIVE_ICON = "meta[itemprop^=faviconUrl]"
        private const val CSS_QUERY_YT_ICON = "link[rel^=icon]"
        private const val CSS_QUERY_VIMEO_ICON = "link[rel^=apple-touch-icon]"
        /**
         * A selector group: Jsoup returns matches in document order, not in the order the queries
         * are listed here.
         */
        private const val CSS_QUERY_PLATFORM_ICON = "$CSS_QUERY_YT_ICON, $CSS_QUERY_VIMEO_ICON, $CSS_QUERY_DRIVE_ICON"
        private const val CONTENT_ATTRIBUTE = "content"
        private const val HYPERTEXT_REFERENCE_ATTRIBUTE = "href"
        private const val RELATIONSHIP_ATTRIBUTE = "rel"
        private const val ICON_CONTENT = "icon"
        private const val FAV_ICON_CONTENT = "faviconUrl"
        private const val ITEM_PROPERTY_ATTRIBUTE = "itemprop"
        private const val SOURCE_ATTRIBUTE = "src"
    }

    override suspend fun getImageAndIconFromURL(url: String): VideoPreviewBundle =
        withContext(dispatcherProvider.io) {
            val visitor = url
            // A blocking HTTP GET, which is why the work runs on the IO dispatcher. Malformed URLs
            // and HTTP error statuses throw out of this function.
            val doc = Jsoup.connect(visitor).get()
            val imageElements = doc.select(CSS_QUERY_OG_IMAGE)
            val imageSrcSecond = doc.select(CSS_QUERY_PLATFORM_ICON)
            // Only the first og:image element is used; its content attribute is preferred and src
            // is the fallback.
            val cardImageUrl = imageElements.firstOrNull()?.let { element ->
                val content = if (element.hasAttr(CONTENT_ATTRIBUTE)) {
                    element.attr(CONTENT_ATTRIBUTE)
                } else {
                    element.attr(SOURCE_ATTRIBUTE)
                }
                content ?: ""
            } ?: ""

            val platformIcon = imageSrcSecond
                .lastOrNull {
                    it.attr(RELATIONSHIP_ATTRIBUTE).contains(ICON_CONTENT) ||
                        it.attr(ITEM_PROPERTY_ATTRIBUTE).contains(FAV_ICON_CONTENT)
                }
                ?.let { element ->
                    val content = if (element.hasAttr(HYPERTEXT_REFERENCE_ATTRIBUTE)) {
                        element.attr(HYPERTEXT_REFERENCE_ATTRIBUTE)
                    } else {
                        element.attr(CONTENT_ATTRIBUTE)
                    }
                    content
                } ?: ""

            VideoPreviewBundle(
                previewURL = cardImageUrl,
                sourceIconURL = platformIcon
            )
        }
}
