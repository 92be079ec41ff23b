/*
 * Wraps a newly created pin resource in a PinInstance and passes it to HomeMapViewModel for
 * drawing, first requesting an address when the pin has none.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.PinInstance
import com.garritix.model.map.geometry.LandIdPoint

internal class CreatePinInstanceTask(
    private val pinResource: Resource<ToolInstanceWithGeometry>,
    private val point: LandIdPoint,
    private val model: HomeMapViewModel
) {

    suspend fun execute() {
        // A null resource value ends the task with no model updates.
        with(pinResource.value ?: return) {
            val pin = PinInstance(this, point, true)
            if (getAddress().isEmpty()) {
                model.updatePinAddress(pin)
            }
            model.setNewPinInstanceToDraw(pin)
            model.setPinsUpdated(true)
        }
    }
}
