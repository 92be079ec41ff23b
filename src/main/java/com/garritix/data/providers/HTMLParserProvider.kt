/*
 * Contract for fetching a VideoPreviewBundle for a page URL in a suspending call.
 */
package com.garritix.data.providers

import com.garritix.model.map.video.VideoPreviewBundle

interface HTMLParserProvider{

    suspend fun getOGImageURL(url: String): VideoPreviewBundle

}
