/*
 * Wraps one integer map identifier in a response object.
 */
package com.garritix.android.service.response.map

data class HomeMapIdResponse(
    val liteMapId: Int
)
