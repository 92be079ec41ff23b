/*
 * Records one photo removed from a feature, and whether that photo is remote.
 */
package com.garritix.android.model.tool.core

data class RemovedPhotoData(
    val featureId: String,
    val photoName: String,
    val remotePhoto: Boolean
)
