/*
 * Pairs a Resource result with the HomeMapSaveAction it belongs to.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

data class SaveHomeMapResult<T>(
    val resource: Resource<T>,
    val action: HomeMapSaveAction
)
