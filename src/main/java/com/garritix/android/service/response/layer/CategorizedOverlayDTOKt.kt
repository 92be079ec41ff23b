/*
 * Converts a list of overlay DTOs, keeping their order, into a new ArrayList of CategorizedOverlay
 * models.
 */
@file:JvmName("CategorizedOverlayDTOKt")

package com.garritix.android.service.response.layer

import com.garritix.android.model.layer.mapright.CategorizedOverlay

fun List<CategorizedOverlayDTO>.toModelCategorizedOverlay(): ArrayList<CategorizedOverlay> =
    ArrayList(map { it.toCategorizedOverlay() })
