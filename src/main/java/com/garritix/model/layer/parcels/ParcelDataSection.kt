/*
 * Groups parcel display items under a title and key, split into small and big item lists, and
 * writes them to an Android Parcel by handing each item to ParcelDataItem. Each list is stored as
 * a count followed by its items, small list first, and CREATOR reads them back in that same order.
 */
package com.garritix.model.layer.parcels

import android.os.Parcel
import android.os.Parcelable

data class ParcelDataSection constructor(
    val sectionTitle: String,
    val sectionKey: String,
    val smallItems: List<ParcelDataItem>,
    val bigItems: List<ParcelDataItem>
): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelDataSection> = object : Parcelable.Creator<ParcelDataSection> {
            override fun createFromParcel(source: Parcel) = ParcelDataSection(
                sectionTitle = source.readString()!!,
                sectionKey = source.readString()!!,
                smallItems = List(source.readInt()) { ParcelDataItem.CREATOR.createFromParcel(source) },
                bigItems = List(source.readInt()) { ParcelDataItem.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<ParcelDataSection?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sectionTitle)
        dest.writeString(sectionKey)
        // Items are written back to back, so without this count CREATOR could not tell where
        // smallItems end and bigItems begin.
        dest.writeInt(smallItems.count())
        for (item in smallItems) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(bigItems.count())
        for (item in bigItems) {
            item.writeToParcel(dest, flags)
        }
    }
}
