/*
 * Callback forwarding the Resource from deleting offline data to the fragment's
 * onOfflineDataDeleted handler.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource

@Suppress("FunctionName")
class EditMapFragmentOfflineDataDeleted(private val receiver: Any) : Function1<Resource<Unit>, Unit> {
    override fun invoke(resource: Resource<Unit>) = (receiver as EditMapFragment).onOfflineDataDeleted(resource)
}
