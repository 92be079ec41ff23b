/*
 * Turns a link intent into AppLinkPaths on the IO dispatcher. The intent's data URI is parsed on
 * the device when possible, and LinksService is asked only when that parsing yields nothing.
 */
package com.garritix.android.repository.links

import com.garritix.android.helper.getAppLinkData
import com.garritix.android.model.links.LinkIntentData
import com.garritix.android.provider.LinksProvider
import com.garritix.android.service.links.LinksService
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.links.AppLinkPaths
import kotlinx.coroutines.withContext

class LinksRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val linksService: LinksService,
) : LinksProvider {

    override suspend fun getSharedMapDataFromLink(
        linkIntentData: LinkIntentData
    ): AppLinkPaths = withContext(dispatcherProvider.io) {
        // Resolve locally from the intent's URI first, fall back to the service
        linkIntentData.intent.data?.let { data ->
            val appLinkData = data.getAppLinkData()
            // return@withContext leaves the whole IO block with the parsed value, while a missing
            // URI or unparsable data falls through to the service call below.
            if (appLinkData != null) return@withContext appLinkData
        }
        linksService.getMapDataFromLink(linkIntentData)
    }
}
