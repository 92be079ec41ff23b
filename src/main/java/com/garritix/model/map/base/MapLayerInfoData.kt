/*
 * One labelled row with optional key, title, value and icon URL plus a bold flag, written to a
 * Parcel field by field. The Creator reads the four strings and the flag in the order they are
 * written, so reordering either side breaks reading.
 */
package com.garritix.model.map.base

import android.os.Parcel
import android.os.Parcelable

data class MapLayerInfoData(
    val key: String? = null,
    val title: String?,
    val value: String?,
    val iconUrl: String? = null,
    val bold: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(iconUrl)
        // bold is stored as the int 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (bold) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MapLayerInfoData> {
        override fun createFromParcel(parcel: Parcel): MapLayerInfoData {
            return MapLayerInfoData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MapLayerInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MapLayerInfoData> = Creator()
    }
}
