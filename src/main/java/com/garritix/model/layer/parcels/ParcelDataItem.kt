/*
 * Describes one labelled value shown in a parcel section, with display flags for blurring, copying
 * and truncation, and writes itself to an Android Parcel. writeToParcel and CREATOR share one
 * field order. The nullable iconRes is preceded by a presence flag so the reader knows whether
 * another int follows.
 */
package com.garritix.model.layer.parcels

import android.os.Parcel
import android.os.Parcelable

data class ParcelDataItem constructor(
    val name: String,
    val icon: String,
    val iconRes: Int? = null,
    val textHelp: String?,
    val value: String,
    val blurred: Boolean,
    val copyable: Boolean,
    val truncate: Boolean

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelDataItem> = object : Parcelable.Creator<ParcelDataItem> {
            // Reads in writeToParcel's order. textHelp is the only string read without !!, since
            // it is the only nullable string written.
            override fun createFromParcel(source: Parcel) = ParcelDataItem(
                name = source.readString()!!,
                icon = source.readString()!!,
                iconRes = if (source.readInt() == 0) null else source.readInt(),
                textHelp = source.readString(),
                value = source.readString()!!,
                blurred = source.readInt() != 0,
                copyable = source.readInt() != 0,
                truncate = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<ParcelDataItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(icon)
        // A 0 flag means no value follows. Otherwise 1 and then the resource int are written, so
        // CREATOR reads a second int only when the flag is non-zero.
        if (iconRes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(iconRes)
        }
        dest.writeString(textHelp)
        dest.writeString(value)
        dest.writeInt(if (blurred) 1 else 0)
        dest.writeInt(if (copyable) 1 else 0)
        dest.writeInt(if (truncate) 1 else 0)
    }
}
