/*
 * Maps legend DTOs, in order, into a new ArrayList of OverlayLegend models.
 */
package com.garritix.android.service.response.layer

internal fun List<OverlayLegendDTO>.toModelOverlayLegend() =
    ArrayList(this.map { it.toOverlayLegend() })
