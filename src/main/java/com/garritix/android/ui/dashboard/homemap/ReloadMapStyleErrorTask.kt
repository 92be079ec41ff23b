/*
 * Reports a failed style load by setting the view model's style-loaded state to an error wrapping
 * the given exception.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

internal class ReloadMapStyleErrorTask(
    private val model: HomeMapViewModel,
    private val error: Exception
) {
    fun execute() {
        model._newMapStyleLoaded.value = Resource.error(error)
    }
}
