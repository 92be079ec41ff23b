/*
 * Declares a suspending lookup that turns link intent data into app link paths.
 */
package com.garritix.android.service.links

import com.garritix.android.model.links.LinkIntentData
import com.garritix.model.links.AppLinkPaths

interface LinksService {
    suspend fun getMapDataFromLink(linkIntentData: LinkIntentData): AppLinkPaths
}
