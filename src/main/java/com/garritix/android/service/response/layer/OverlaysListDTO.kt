/*
 * Converts the decoded overlays into Overlay models, in order. A null overlays list yields an
 * empty list instead of null.
 */
package com.garritix.android.service.response.layer

import com.garritix.android.model.layer.mapright.Overlay
import kotlinx.serialization.Serializable

@Serializable
data class OverlaysListDTO(val overlays: List<OverlayDTO>?) {

    fun toModelMaprightLayers(): List<Overlay> = overlays?.map(OverlayDTO::toOverlay) ?: emptyList()
}
