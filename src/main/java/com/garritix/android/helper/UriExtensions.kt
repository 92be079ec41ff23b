/*
 * Turns an app link Uri's path segments into AppLinkPaths, or null when the needed segments are
 * absent.
 */
package com.garritix.android.helper

import android.net.Uri
import com.garritix.android.helper.utils.DeepLinkConstants
import com.garritix.model.links.AppLinkPaths

/**
 * A trailing "unbranded" segment is removed and recorded first, so it never counts as a slug or
 * filter. If any remaining segment is in DeepLinkConstants.FILTERS, segment 0 is the toolbox and
 * segment 2 the slug. Otherwise the toolbox is "ranching" and segment 1 is the slug, so segments
 * a, b, unbranded give slug b with isUnbranded true.
 */
fun Uri.getAppLinkData(): AppLinkPaths? {
    this.pathSegments?.let { allSegments ->
        val unbranded = allSegments.lastOrNull() == "unbranded"
        val allSegmentsWithoutUnbranded = if (unbranded) {
            allSegments.dropLast(1)
        } else {
            allSegments
        }
        if (DeepLinkConstants.FILTERS.intersect(allSegmentsWithoutUnbranded.toSet()).isNotEmpty()) {
            val worldPrefix = allSegmentsWithoutUnbranded.getOrNull(0)
            val mapUUID = allSegmentsWithoutUnbranded.getOrNull(2)
            if (worldPrefix == null || mapUUID == null) return null
            return AppLinkPaths(
                toolbox = worldPrefix,
                slug = mapUUID,
                isUnbranded = unbranded
            )
        } else {
            val mapUUID = allSegmentsWithoutUnbranded.getOrNull(1) ?: return null
            return AppLinkPaths(
                toolbox = "ranching",
                slug = mapUUID,
                isUnbranded = unbranded
            )
        }
    }
    // Reached only when pathSegments is null.
    return null
}
