/*
 * Builds a pin-creation request on HomeMapViewModel from a PinInfo, copying only the optional
 * fields that are non-null into the property map.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.model.map.pin.PinInfo

internal class CreatePinFromPinInfoTask(
    private val info: PinInfo,
    private val model: HomeMapViewModel
) {
    suspend fun execute() {
        val params: MutableMap<String, Any> = mutableMapOf()
        info.address?.let {
            params["address"] = it
        }
        info.notes?.let {
            params["notes"] = it
        }
        // Only the "localPhotos" photos entry is forwarded; any other keys are dropped.
        info.photos["localPhotos"]?.let {
            params["localPhotos"] = it
        }
        model.createPin(
            point = info.point,
            parcelInfo = info.parcelInfo,
            properties = params
        )
    }
}
