/*
 * Lets an edit-map fragment, held untyped as Any, serve as a callback for address lookup
 * Resources.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource

@Suppress("FunctionName")
class EditMapFragmentAddressInfoRetrieved(private val receiver: Any) : Function1<Resource<String>, Unit> {
    override fun invoke(resource: Resource<String>) = (receiver as EditMapFragment).onAddressInfoRetrieved(resource)
}
