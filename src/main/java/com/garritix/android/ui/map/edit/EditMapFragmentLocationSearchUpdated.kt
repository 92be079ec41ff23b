/*
 * Forwards location search Resources, whose LocationResult may be null, to locationSearchUpdated;
 * the receiver must be an EditMapFragment or the cast throws.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.direction.map.LocationResult

@Suppress("FunctionName")
class EditMapFragmentLocationSearchUpdated(private val receiver: Any) : Function1<Resource<LocationResult?>, Unit> {
    override fun invoke(resource: Resource<LocationResult?>) = (receiver as EditMapFragment).locationSearchUpdated(resource)
}
