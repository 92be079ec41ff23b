/*
 * Converts a whole list of category DTOs to models, keeping order and size.
 */
@file:JvmName("OverlayCategoryDTOKt")

package com.garritix.android.service.response.layer

import com.garritix.android.model.layer.mapright.OverlayCategory

fun List<OverlayCategoryDTO>.toModelOverlayCategory(): List<OverlayCategory> =
    map { it.toOverlayCategory() }
