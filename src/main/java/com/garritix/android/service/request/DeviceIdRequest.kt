/*
 * Serializable request body holding one device identifier, serialized under the name device_id.
 */
package com.garritix.android.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceIdRequest(@SerialName("device_id") val deviceId: String) {
    companion object {
        // Function to build an DeviceIdRequest
        fun build(deviceId: String): DeviceIdRequest {
            // Forwards straight to the constructor, so both ways of creating the request give
            // equal objects.
            return DeviceIdRequest(deviceId)
        }
    }
}
