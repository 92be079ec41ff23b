/*
 * Collects a Boolean flow, switching the fragment's offline mode on for true and off for false.
 */
package com.garritix.android.ui.map.edit

import kotlinx.coroutines.flow.FlowCollector

class EditMapFragmentOfflineModeCollector<T>(
    private val fragment: EditMapFragment
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) fragment.enableOfflineMode() else fragment.disableOfflineMode()
    }
}
