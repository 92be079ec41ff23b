/*
 * Wraps one CreateMapContent under the maps property of the map-creation request body.
 */
package com.garritix.android.service.request

data class CreateMapRequest(
    val maps: CreateMapContent
)
