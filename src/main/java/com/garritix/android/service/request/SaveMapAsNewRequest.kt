/*
 * Request body that wraps a DuplicateMapRequest under a single maps field.
 */
package com.garritix.android.service.request

data class SaveMapAsNewRequest(
    val maps: DuplicateMapRequest
)
