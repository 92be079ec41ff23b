/*
 * Contract for loading the app link paths, wrapped in a Result.
 */
package com.garritix.data.providers

import com.garritix.model.links.AppLinkPaths
import kotlin.Result

interface DeepLinksProvider {

    suspend fun getAppLink(): Result<AppLinkPaths>

}
