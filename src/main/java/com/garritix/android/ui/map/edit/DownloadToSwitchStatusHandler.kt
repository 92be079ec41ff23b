/*
 * Forwards each Boolean Resource it is invoked with to the fragment's downloadToSwitchStatus
 * method.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource

internal class DownloadToSwitchStatusHandler(private val receiver: EditMapFragment) {
    operator fun invoke(resource: Resource<Boolean>) {
        receiver.downloadToSwitchStatus(resource)
    }
}
