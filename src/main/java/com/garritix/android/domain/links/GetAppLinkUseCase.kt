/*
 * Resolves a link's intent data into app link paths through the links provider, turning a null
 * result or any thrown exception into a logged, failed Result.
 */
package com.garritix.android.domain.links

import com.garritix.android.model.links.LinkIntentData
import com.garritix.android.provider.LinksProvider
import com.garritix.model.links.AppLinkPaths

import timber.log.Timber

class GetAppLinkUseCase(
    private val linksProvider: LinksProvider
) {
    suspend fun execute(linkIntentData: LinkIntentData): Result<AppLinkPaths> {
        return try {
            Result.success(requireNotNull(linksProvider.getSharedMapDataFromLink(linkIntentData)) { "The link names no map" })
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }
}
