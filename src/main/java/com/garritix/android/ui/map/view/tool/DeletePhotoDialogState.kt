/*
 * Dialog visibility plus removed-photo data; defaults to hidden without data.
 */
package com.garritix.android.ui.map.view.tool

import com.garritix.android.model.tool.core.RemovedPhotoData

internal data class DeletePhotoDialogState(
    val show: Boolean = false,
    val data: RemovedPhotoData? = null
)
