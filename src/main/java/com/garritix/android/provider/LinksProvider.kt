/*
 * Turns incoming link data into app link paths, with a nullable result.
 */
package com.garritix.android.provider

import com.garritix.android.model.links.LinkIntentData
import com.garritix.model.links.AppLinkPaths

interface LinksProvider {

    suspend fun getSharedMapDataFromLink(
        linkIntentData: LinkIntentData
    ): AppLinkPaths?
}
