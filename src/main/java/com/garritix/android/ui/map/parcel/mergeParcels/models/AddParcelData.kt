/*
 * Holds a parcel's owner, acreage and ID, all as strings.
 */
package com.garritix.android.ui.map.parcel.mergeParcels.models

data class AddParcelData(
    val owner: String,
    val acres: String,
    val parcelId: String,
)
