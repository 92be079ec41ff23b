/*
 * Turns an AppsFlyer deep link result into a DTO: the constructor maps the SDK status onto
 * DeepLinkStatusDTO and builds AppLinkPaths from the link's map, toolbox and unbranded string
 * values.
 */
package com.garritix.network.model.links

import com.appsflyer.deeplink.DeepLinkResult
import com.garritix.model.links.AppLinkPaths

data class DeepLinkDTO(
    val status: DeepLinkStatusDTO,
    val value: AppLinkPaths?,
) {
    constructor(deepLinkResult: DeepLinkResult) : this(
        status = deepLinkResult.status.toDTO,
        value = deepLinkResult.appLinkFromResult
    )
}

private const val MAP_CODE = "map"
private const val TOOLBOX_CODE = "toolbox"
private const val UNBRANDED_CODE = "unbranded"

private val DeepLinkResult.Status.toDTO: DeepLinkStatusDTO
    get() =
        when (this) {
            DeepLinkResult.Status.FOUND -> DeepLinkStatusDTO.FOUND
            DeepLinkResult.Status.NOT_FOUND -> DeepLinkStatusDTO.NOT_FOUND
            DeepLinkResult.Status.ERROR -> DeepLinkStatusDTO.ERROR
        }

// Null when the deep link lacks either the map or the toolbox value.
private val DeepLinkResult.appLinkFromResult: AppLinkPaths?
    get() {
        // A result with no deep link payload at all also yields null.
        val deepLink = deepLink ?: return null
        val map = deepLink.getStringValue(MAP_CODE) ?: return null
        val toolbox = deepLink.getStringValue(TOOLBOX_CODE) ?: return null
        // A missing unbranded value counts as false, and toBoolean() is true only for "true" in
        // any letter case, so "yes" gives false.
        val unbranded = deepLink.getStringValue(UNBRANDED_CODE)?.toBoolean() ?: false

        // The map value is stored as the slug.
        return AppLinkPaths(toolbox = toolbox, slug = map, isUnbranded = unbranded)
    }
